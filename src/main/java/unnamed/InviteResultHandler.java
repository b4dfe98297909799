/*
 * Handles the invite reply: success 1 toasts the server message, marks the stored row as invited
 * and refreshes the adapter; otherwise it toasts the error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import wellaza.UserFriendListActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.bean.FriendInfo;

public class InviteResultHandler extends Handler {
    final UserFriendListActivity activity;

    public InviteResultHandler(UserFriendListActivity userFriendListActivity) {
        this.activity = userFriendListActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        CommenUpdateResp commenUpdateResp = (CommenUpdateResp) msg.obj;
        if (commenUpdateResp.success == 1) {
            Toast.makeText(this.activity, commenUpdateResp.message, Toast.LENGTH_SHORT).show();
            // is_invitation "1" makes the next bind draw the done style and makes
            // InviteClickListener refuse a repeat; one stored position means the latest tapped row
            // is marked.
            UserFriendListActivity.getFriendList(this.activity).get(UserFriendListActivity.getMutualCount(this.activity)).is_invitation = "1";
            UserFriendListActivity.getAdapter(this.activity).notifyDataSetChanged();
            return;
        }
        Toast.makeText(this.activity, commenUpdateResp.error, Toast.LENGTH_SHORT).show();
    }
}
