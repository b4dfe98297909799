package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import wellaza.MyFriendListActivity;
import wellaza.bean.CommenUpdateResp;

public class FriendInviteResultHandler extends Handler {

    final MyFriendListActivity activity;

    public FriendInviteResultHandler(MyFriendListActivity activity) {
        this.activity = activity;
    }

    /**
     * On success, toasts the server message, sets is_invitation to "1" on the row at the
     * activity's stored position, and refreshes the list so the button turns to the invited style.
     * On failure, toasts the error text.
     */
    public void handleMessage(Message msg) {
        CommenUpdateResp updateResp = (CommenUpdateResp) msg.obj;
        if (updateResp.success == 1) {
            Toast.makeText(activity, updateResp.message, Toast.LENGTH_SHORT).show();
            MyFriendListActivity.getFilteredFriends(activity).get(MyFriendListActivity.getSelectedPosition(activity)).is_invitation = "1";
            MyFriendListActivity.getFriendAdapter(activity).notifyDataSetChanged();
        } else {
            Toast.makeText(activity, updateResp.error, Toast.LENGTH_SHORT).show();
        }
    }
}
