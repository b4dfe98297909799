/*
 * Binds to a version service. Once connected, it posts a VersionSyncTask that reads the remote
 * version, stores it and counts down the latch given at construction.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import io.rong.common.RLog;
import io.rong.imlib.IVersionHandler;
import io.rong.push.PushContext;

import java.util.concurrent.CountDownLatch;

public class VersionServiceConnection implements ServiceConnection {
    final PushContext context;
    String tag;
    IVersionHandler handler;
    boolean connected;
    CountDownLatch latch;

    public VersionServiceConnection(PushContext context, String str, CountDownLatch countDownLatch) {
        this.context = context;
        this.tag = str;
        this.latch = countDownLatch;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        RLog.i(this, "onServiceConnected", componentName.toString());
        this.handler = IVersionHandler.Stub.asInterface(iBinder);
        this.connected = true;
        // The version read is posted through context.a.post instead of running inside this
        // callback; handler is set first because VersionSyncTask reads it.
        this.context.a.post(new VersionSyncTask(this));
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        RLog.i(this, "onServiceDisconnected", componentName.toString());
        this.handler = null;
        this.connected = false;
    }
}
