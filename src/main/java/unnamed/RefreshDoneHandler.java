/*
 * Handler that clears UserDynamicInfoActivity's request-pending flag on every message it receives,
 * after the base Handler processing. The flag is set through a static method, so it is shared by
 * all instances of that activity.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.UserDynamicInfoActivity;

public class RefreshDoneHandler
extends Handler {
    final UserDynamicInfoActivity activity;

    public RefreshDoneHandler(UserDynamicInfoActivity userDynamicInfoActivity) {
        this.activity = userDynamicInfoActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        UserDynamicInfoActivity.setRequestPending(false);
    }
}
