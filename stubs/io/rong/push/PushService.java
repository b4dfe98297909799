// Stand-in for the Rong IM library (io.rong.push): the push service; its connection goes to PushClient's in-process server.
package io.rong.push;

import android.app.Service;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.IBinder;

import java.util.Timer;

import io.rong.common.WakefulRongReceiver;
import unnamed.PushConnectionHandler;
import unnamed.ServiceHandler;

public class PushService extends Service {

	private static boolean running;
	private static PushConnectionHandler connection;
	private Timer pingTimer;
	private ServiceHandler handler;

	static boolean isRunning() {
		return running;
	}

	/** The running service's connection. */
	public static PushConnectionHandler a() {
		return connection;
	}

	/** The timer waiting for a ping's answer, or null. */
	public static Timer a(PushService service) {
		return service.pingTimer;
	}

	public static void a(PushService service, Timer timer) {
		service.pingTimer = timer;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		running = true;
		connection = new PushConnectionHandler(this, this);
		HandlerThread thread = new HandlerThread("PushService");
		thread.start();
		handler = new ServiceHandler(this, thread.getLooper());
	}

	@Override
	public void onDestroy() {
		connection.disconnect(null);
		handler.getLooper().quit();
		running = false;
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/** Intents are handled one at a time on the service's thread. */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		handler.sendMessage(handler.obtainMessage(startId, intent));
		return START_NOT_STICKY;
	}

	/** The navigation server's answer: where the push server is. */
	public String getNavigationAddress(String deviceId) {
		return "{\"server\":\"" + PushClient.ADDRESS + "\"}";
	}

	public void onHandleIntent(Intent intent) {
		if (intent == null) {
			return;
		}
		String action = intent.getAction();
		if ("io.rong.push.Connect".equals(action)) {
			connection.connectToServer(intent);
		} else if ("io.rong.push.HeartBeat".equals(action)) {
			connection.checkConnection(intent);
		} else if ("io.rong.push.Disconnect".equals(action) || "io.rong.push.StopHeartBeat".equals(action)) {
			PushContext.getInstance().cancelHeartbeat();
			connection.disconnect(intent);
		} else {
			WakefulRongReceiver.completeWakefulIntent(intent);
		}
	}
}
