/*
 * Declares a single method that hands a Notification.Builder to its callers.
 */
package unnamed;

import android.app.Notification;

public interface BuilderProvider {
    Notification.Builder getBuilder();
}
