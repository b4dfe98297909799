/*
 * Handles the reply to a friend-list clear request. On success, it ensures both friend lists
 * exist, empties them and asks the activity to reload. On failure, it shows the error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.MyFriendListActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.bean.FriendInfo;
import wellaza.util.MentionUtil;

import java.util.ArrayList;

public class FriendListClearHandler extends Handler {

    final MyFriendListActivity activity;

    public FriendListClearHandler(MyFriendListActivity activity) {
        this.activity = activity;
    }


    public void handleMessage(Message msg) {
        CommenUpdateResp resp = (CommenUpdateResp) msg.obj;
        if (resp.success == 1) {
            MentionUtil.showToast(activity, resp.message);
            // Either list may still be null if no load has happened yet. Creating empty ones lets
            // the clear calls below run without a null check.
            if (MyFriendListActivity.getFriends(activity) == null) {
                MyFriendListActivity.setFriends(activity, new ArrayList<FriendInfo>());
            }

            if (MyFriendListActivity.getFilteredFriends(activity) == null) {
                MyFriendListActivity.setFilteredFriends(activity, new ArrayList<FriendInfo>());
            }
            // Both the full list and the filtered list are emptied, so the adapter's data and the
            // source data agree before the reload.
            MyFriendListActivity.getFriends(activity).clear();
            MyFriendListActivity.getFilteredFriends(activity).clear();
            MyFriendListActivity.reloadFriendList(activity);

        } else {
            MentionUtil.showToast(activity, resp.error);
        }
    }
}
