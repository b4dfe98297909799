// Stand-in for the Rong IM library (io.rong.push): push state of this app; no push server is reached.
package io.rong.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.model.AppVersion;

public class PushContext {

	/** Push version code of this stand-in. */
	private static final int PUSH_VERSION_CODE = 1;

	/** Push versions known on this device, by app id. */
	public static final VersionTable c = new VersionTable();

	private static PushContext instance;

	/** Main thread handler. */
	public final Handler a = new Handler(Looper.getMainLooper());

	private final Context context;

	private PushContext(Context context) {
		this.context = context;
	}

	public static synchronized void init(Context context) {
		if (instance == null) {
			instance = new PushContext(context.getApplicationContext());
		}
	}

	public static PushContext getInstance() {
		return instance;
	}

	public AppVersion getCurrentVersion() {
		return new AppVersion(context.getPackageName(), PUSH_VERSION_CODE);
	}

	/** True when no known app carries a higher push version. */
	public boolean isNewestVersion() {
		return c.highestCode() <= PUSH_VERSION_CODE;
	}

	/** The version of the push service running in this process, or null. */
	public AppVersion getRunningPushServiceVersion() {
		return PushService.isRunning() ? getCurrentVersion() : null;
	}

	public boolean validateNetworkEnable() {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** A sync is due until this app's own version is in the table. */
	public boolean validateNeedSyncVersion() {
		return !c.contains(context.getPackageName());
	}

	public boolean isRongApplication(String packageName) {
		return c.contains(packageName);
	}

	public void sendSyncVersionCommand(Context ctx) {
		ctx.sendBroadcast(new Intent("io.rong.push.check_version").setPackage(ctx.getPackageName()));
	}

	/** appId null means this app. */
	public void sendConnectCommand(Context ctx, String appId) {
		ctx.sendBroadcast(new Intent("io.rong.push.Connect").setPackage(appId != null ? appId : ctx.getPackageName()));
	}

	public void cancelHeartbeat() {
		Intent intent = new Intent("io.rong.push.HeartBeat").setPackage(context.getPackageName());
		PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		if (pending != null && alarms != null) {
			alarms.cancel(pending);
		}
	}

	public void unbindService(ServiceConnection connection) {
		context.unbindService(connection);
	}

	public static class VersionTable {
		private final Map<String, AppVersion> versions = new HashMap<>();

		public synchronized void insertOrReplace(AppVersion version) {
			versions.put(version.getAppId(), version);
		}

		synchronized boolean contains(String appId) {
			return versions.containsKey(appId);
		}

		synchronized int highestCode() {
			int highest = 0;
			for (AppVersion version : versions.values()) {
				highest = Math.max(highest, version.getPushVersionCode());
			}
			return highest;
		}
	}
}
