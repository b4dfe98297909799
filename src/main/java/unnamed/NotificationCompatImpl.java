/*
 * Declares notification helper operations for implementations to supply; the interface holds no
 * state or code itself.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat.Action;
import android.support.v4.app.NotificationCompat.Builder;
import android.support.v4.app.NotificationCompatBase;
import android.support.v4.app.RemoteInputCompatBase;

import java.util.ArrayList;

public interface NotificationCompatImpl
{

    Action getAction(Notification notification, int i);

    int getActionCount(Notification notification);

    /**
     * Converts a Parcelable list into an Action array; getParcelableArrayList goes the opposite
     * way.
     */
    Action[] getActionsFromParcelableArrayList(ArrayList<Parcelable> arraylist);

    String getCategory(Notification notification);

    String getGroup(Notification notification);

    Bundle getExtras(Notification notification);

    boolean getLocalOnly(Notification notification);

    ArrayList<Parcelable> getParcelableArrayList(Action[] actions);

    String getSortKey(Notification notification);

    /**
     * Builds an UnreadConversation from a Bundle using the two given factories; toBundle takes the
     * reverse path.
     */
    NotificationCompatBase.UnreadConversation getUnreadConversation(Bundle bundle, NotificationCompatBase.UnreadConversation.Factory factory, RemoteInputCompatBase.RemoteInput.Factory factory1);

    boolean isGroupSummary(Notification notification);

    /**
     * Turns a compat Builder into a finished platform Notification.
     */
    Notification build(Builder builder);

    Bundle toBundle(NotificationCompatBase.UnreadConversation unreadconversation);
}
