// Stand-in for the Rong IM library (io.rong.notification): shows a push the push service broadcast
// ("io.rong.push.message") as a notification that opens its conversation.
package io.rong.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import io.rong.imkit.RongIM;

public class PushNotificationReceiver extends BroadcastReceiver {

	private static final String CHANNEL = "rong_push";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getExtras() == null) {
			return;
		}
		PushNotificationMessage message = new PushNotificationMessage(intent.getExtras());
		Uri uri = RongIM.conversationUri(context, message.getConversationType(), message.getTargetId())
				.appendQueryParameter("title", message.getTargetUserName()).build();
		Intent open = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		int id = (message.getConversationType().getName() + message.getTargetId()).hashCode();
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= 26) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL, "消息", NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL);
		} else {
			builder = new Notification.Builder(context);
		}
		builder.setSmallIcon(context.getApplicationInfo().icon).setContentTitle(message.getTargetUserName())
				.setContentText(message.getPushContent()).setTicker(message.getPushContent()).setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		manager.notify(id, builder.build());
	}
}
