/*
 * Scheduled by checkConnection for 30000 ms later; clears PushService.a()'s connected flag,
 * cancels the heartbeat and calls its connectToServer with a null intent, so no wakeful intent is
 * released.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import io.rong.push.PushContext;
import io.rong.push.PushService;

import java.util.TimerTask;

class PingTimeoutTask extends TimerTask {
    final PushConnectionHandler owner;

    PingTimeoutTask(PushConnectionHandler owner) {
        this.owner = owner;
    }

    public void run() {
        Log.d("PushService", "ping on timeout 30s");
        PushService.a().connected = false;
        PushContext.getInstance().cancelHeartbeat();
        PushService.a().connectToServer((Intent) null);
    }
}
