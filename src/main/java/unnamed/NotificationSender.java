/*
 * Implements NotificationNotifier with a fixed id of 1. showNotification cancels the notification
 * with the given id, and showNotificationWithContent posts nf under that id. Neither call receives
 * the tag.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;

public class NotificationSender implements NotificationNotifier {

    @Override
    public void showNotification(NotificationManager nm, String tag, int id) {
        nm.cancel(id);
    }

    @Override
    public void showNotificationWithContent(NotificationManager nm,
            String tag, int id, Notification nf) {
        nm.notify(id, nf);    
    }

    @Override
    public int getId() {
        return 1;
    }
}
