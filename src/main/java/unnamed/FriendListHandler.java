/*
 * Takes a ComFriendListResp from msg.obj: success 1 hands it to the activity's handleResponse, and
 * any other value shows the empty layout and hides the content layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.UserFriendListActivity;
import wellaza.bean.ComFriendListResp;

public class FriendListHandler extends Handler {
    final UserFriendListActivity activity;

    public FriendListHandler(UserFriendListActivity userFriendListActivity) {
        this.activity = userFriendListActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The cast needs every message sent to this handler to carry a ComFriendListResp.
        ComFriendListResp comFriendListResp = (ComFriendListResp) msg.obj;
        if (comFriendListResp.success == 1) {
            UserFriendListActivity.handleResponse(this.activity, comFriendListResp);
        } else {
            UserFriendListActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
            UserFriendListActivity.getContentLayout(this.activity).setVisibility(View.GONE);
        }
    }
}
