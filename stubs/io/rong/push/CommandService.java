// Stand-in for the Rong IM library (io.rong.push): records this app's push version on a version check; a bound client asks it for the version.
package io.rong.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import io.rong.common.WakefulRongReceiver;
import unnamed.PushVersionHandler;

public class CommandService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return new PushVersionHandler(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			if ("io.rong.push.check_version".equals(intent.getAction()) && PushContext.getInstance() != null) {
				PushContext.c.insertOrReplace(PushContext.getInstance().getCurrentVersion());
			}
			WakefulRongReceiver.completeWakefulIntent(intent);
		}
		stopSelf(startId);
		return START_NOT_STICKY;
	}
}
