// Stand-in for the Rong IM library (io.rong.push): the push service; it reaches no push server.
package io.rong.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import io.rong.common.WakefulRongReceiver;

public class PushService extends Service {

	private static boolean running;

	static boolean isRunning() {
		return running;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		running = true;
	}

	@Override
	public void onDestroy() {
		running = false;
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		onHandleIntent(intent);
		return START_NOT_STICKY;
	}

	/**
	 * There is no connection to make or keep: connect and heartbeat only release the wake lock,
	 * disconnect and stop also cancel the heartbeat alarm.
	 */
	public void onHandleIntent(Intent intent) {
		if (intent == null) {
			return;
		}
		String action = intent.getAction();
		if (("io.rong.push.Disconnect".equals(action) || "io.rong.push.StopHeartBeat".equals(action)) && PushContext.getInstance() != null) {
			PushContext.getInstance().cancelHeartbeat();
		}
		WakefulRongReceiver.completeWakefulIntent(intent);
	}
}
