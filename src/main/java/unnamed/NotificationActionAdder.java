/*
 * Callback contract for any object that accepts a notification compat Action to add.
 */
package unnamed;

import android.support.v4.app.NotificationCompatBase.Action;

public interface NotificationActionAdder {
    void addAction(Action action);
}
