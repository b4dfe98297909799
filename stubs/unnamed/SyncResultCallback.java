// Stand-in for the Rong IM library (io.rong.imlib): the callback a blocking RongIMClient call waits on.
package unnamed;

import io.rong.imlib.RongIMClient;

public abstract class SyncResultCallback extends RongIMClient.ResultCallback<Object> {
}
