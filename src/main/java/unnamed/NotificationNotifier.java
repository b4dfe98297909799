/*
 * Contract for posting a notification by id through a NotificationManager, from a title alone or
 * with a prepared Notification.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;

public interface NotificationNotifier {
    public void showNotification(NotificationManager man, String Title,int id);
    public int getId();
    public void showNotificationWithContent(NotificationManager man, String Title,int id,Notification nn);
}
