/*
 * Builds notifications for the base compatibility path. build fills the builder's prepared
 * Notification through setLatestEventInfo and may set the high-priority flag. Every query about
 * extras, actions, category, group, sort key, local-only state and conversations gets an empty
 * answer.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationCompatBase;
import android.support.v4.app.RemoteInputCompatBase;

import java.util.ArrayList;

public class NotificationCompatImplBase implements NotificationCompatImpl {
    @Override
    public Notification build(NotificationCompat.Builder b) {
        // The builder's own Notification object is filled in and returned; no new one is created.
        Notification result = b.B;
        result.setLatestEventInfo(b.a, b.b, b.c, b.d);
        // Any positive j adds FLAG_HIGH_PRIORITY with a bitwise OR and keeps the other flags; zero
        // or a negative value leaves the flags unchanged.
        if (b.j > 0) {
            result.flags |= Notification.FLAG_HIGH_PRIORITY;
        }
        return result;
    }

	@Override
	public Bundle getExtras(Notification notif) {
		// This path keeps no extras, so callers get null here and from the other object lookups
		// below, false from the boolean queries, and 0 actions.
		return null;
	}

	@Override
	public int getActionCount(Notification n) {
		return 0;
	}

	@Override
	public NotificationCompat.Action getAction(
			Notification n, int actionIndex) {
		return null;
	}

	@Override
	public ArrayList<Parcelable> getParcelableArrayList(
			NotificationCompat.Action[] parcelables) {
		return null;
	}

	@Override
	public NotificationCompat.Action[] getActionsFromParcelableArrayList(
			ArrayList<Parcelable> parcelables) {
		return null;
	}

	@Override
	public String getCategory(Notification n) {
		return null;
	}

	@Override
	public boolean isGroupSummary(Notification n) {
		return false;
	}

	@Override
	public String getGroup(Notification n) {
		return null;
	}

	@Override
	public boolean getLocalOnly(Notification n) {
		return false;
	}

	@Override
	public String getSortKey(Notification n) {
		return null;
	}

	@Override
	public Bundle toBundle(NotificationCompatBase.UnreadConversation uc) {
		return null;
	}

	@Override
	public NotificationCompatBase.UnreadConversation getUnreadConversation(Bundle b,
			NotificationCompatBase.UnreadConversation.Factory factory,
			RemoteInputCompatBase.RemoteInput.Factory remoteInputFactory) {
		return null;
	}
}
