// Stand-in for the Rong IM library (io.rong.push): push state of this app; no push server is reached.
package io.rong.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.Map;

import io.rong.imlib.model.AppVersion;
import unnamed.VersionServiceConnection;

public class PushContext {

	/** Push version code of this stand-in. */
	private static final int PUSH_VERSION_CODE = 1;

	/** Push versions known on this device, by app id. */
	public static final VersionTable c = new VersionTable();

	private static PushContext instance;

	/** Main thread handler. */
	public final Handler a = new Handler(Looper.getMainLooper());

	private final Context context;
	private String navigationIP;
	private long navigationTime;

	private PushContext(Context context) {
		this.context = context;
	}

	/** One per application. */
	public static synchronized void init(Context context) {
		if (instance == null || instance.context != context.getApplicationContext()) {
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
		NetworkInfo info = activeNetwork();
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
		PendingIntent pending = heartbeat(PendingIntent.FLAG_NO_CREATE);
		AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		if (pending != null && alarms != null) {
			alarms.cancel(pending);
		}
	}

	/** The next heartbeat broadcast, delay ms from now. */
	public void startNextHeartbeat(long delay) {
		AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		if (alarms != null) {
			alarms.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay, heartbeat(0));
		}
	}

	public String getNavigationIP() {
		return navigationIP;
	}

	public long getNavigationTime() {
		return navigationTime;
	}

	public void saveNavigationInfo(String ip, long time) {
		navigationIP = ip;
		navigationTime = time;
	}

	/** Asks this app's command service for its push version (the only app carrying the service here) and records it. */
	public void syncVersion() {
		context.bindService(new Intent(context, CommandService.class), new VersionServiceConnection(this, context.getPackageName(), new CountDownLatch(1)), Context.BIND_AUTO_CREATE);
	}

	public AppVersion getNewestVersion() {
		return c.newest();
	}

	public boolean hasNetworkInfo() {
		return activeNetwork() != null;
	}

	public boolean isPackageUninstalled(String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return false;
		} catch (PackageManager.NameNotFoundException e) {
			return true;
		}
	}

	/** The active network, or null. */
	private NetworkInfo activeNetwork() {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return manager == null ? null : manager.getActiveNetworkInfo();
	}

	private PendingIntent heartbeat(int flags) {
		Intent intent = new Intent("io.rong.push.HeartBeat").setPackage(context.getPackageName());
		return PendingIntent.getBroadcast(context, 0, intent, flags | PendingIntent.FLAG_IMMUTABLE);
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
			AppVersion newest = newest();
			return newest == null ? 0 : newest.getPushVersionCode();
		}

		synchronized AppVersion newest() {
			AppVersion newest = null;
			for (AppVersion version : versions.values()) {
				if (newest == null || version.getPushVersionCode() > newest.getPushVersionCode()) {
					newest = version;
				}
			}
			return newest;
		}
	}
}
