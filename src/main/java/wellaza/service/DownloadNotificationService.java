package wellaza.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.brivazo.tt.R;

import de.greenrobot.event.EventBus;

import wellaza.bean.AppsItem;
import wellaza.download.AppEvent;

/**
 * Shows the progress of app downloads in a notification, from their events, until one finishes
 * or is cancelled.
 */
public class DownloadNotificationService extends Service {

	/**
	 * One id for every download, so each event replaces the same notification.
	 */
	private static final int NOTIFICATION_ID = 1001;
	private static final String CHANNEL = "download";
	private NotificationManager manager;

	@Override
	public void onCreate() {
		super.onCreate();
		manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Channels exist from API 26. There, a notification posted on a channel that was never
		// created is not shown.
		if (Build.VERSION.SDK_INT >= 26) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL, "下载", NotificationManager.IMPORTANCE_LOW));
		}
		EventBus.getDefault().register(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Not recreated if the system kills it; it runs only until a finish or cancel event.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	public void onEventMainThread(AppEvent.OnDownloadingEvent e) {
		show(e.getItem(), "下载中 " + e.getItem().progress + "%", true);
	}

	public void onEventMainThread(AppEvent.OnDownloadFinishEvent e) {
		show(e.getItem(), "下载完成", false);
		// Any finished download stops the service and ends its subscription, even if other
		// downloads still run.
		stopSelf();
	}

	public void onEventMainThread(AppEvent.OnDownloadCancelEvent e) {
		manager.cancel(NOTIFICATION_ID);
		stopSelf();
	}

	@SuppressWarnings("deprecation")
	private void show(AppsItem item, String text, boolean ongoing) {
		Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(this, CHANNEL)
				: new Notification.Builder(this);
		builder.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(item.title == null ? "下载" : item.title)
				.setContentText(text)
				.setOngoing(ongoing)
				.setProgress(100, item.progress, false);
		manager.notify(NOTIFICATION_ID, builder.build());
	}
}
