/*
 * Receives the new-user list response: on success it passes it to the activity's
 * handleListResponse and shows the list, and otherwise it hides the list and shows the empty
 * layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.NewUserListActivity;
import wellaza.bean.ComFriendListResp;

public class NewUserListHandler extends Handler {
    final NewUserListActivity activity;

    public NewUserListHandler(final NewUserListActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        ComFriendListResp resp = (ComFriendListResp) msg.obj;
        if (resp.success == 1) {
            NewUserListActivity.handleListResponse(activity,resp);
            // The list and the empty layout are always set as an opposite pair, so exactly one of
            // them is visible after each response.
            NewUserListActivity.getListView(activity).setVisibility(View.VISIBLE);
            NewUserListActivity.getEmptyLayout(activity).setVisibility(View.GONE);
        } else {
            NewUserListActivity.getListView(activity).setVisibility(View.GONE);
            NewUserListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
        }
    }
}
