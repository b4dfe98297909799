/*
 * Mutable record for one listener component: its name, its side channel, whether it is bound, a
 * queue of pending SideChannelTask items, and a retry counter that starts at 0.
 */
package unnamed;

import android.content.ComponentName;
import android.support.v4.app.INotificationSideChannel;

import java.util.LinkedList;

class ListenerRecord {
    public final ComponentName componentName;
    public INotificationSideChannel channel;
    public boolean bound = false;
    public LinkedList<SideChannelTask> taskQueue = new LinkedList<>();
    public int retryCount = 0;

    public ListenerRecord(ComponentName componentName) {
        this.componentName = componentName;
    }
}
