/*
 * Sends an invitation for one contact row unless one is already marked as sent. The row's position
 * is stored in the activity first. The request goes to the activity's sync handler, which is
 * expected to mark the row once the server replies.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import wellaza.MyFriendListActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.bean.FriendInfo;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

class FriendInviteClickListener implements View.OnClickListener {

    final FriendAdapter adapter;
    final FriendInfo friend;
    final int position;

    FriendInviteClickListener(FriendAdapter adapter, FriendInfo friend, int position) {
        this.adapter = adapter;
        this.friend = friend;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // An is_invitation of "1" means an invite was already sent. A toast is shown and no
        // request is made.
        if ("1".equals(friend.is_invitation)) {
            Toast.makeText(adapter.activity, "您刚邀请过了哦，过两天再邀请吧！", Toast.LENGTH_SHORT).show();
        } else {
            // FriendInviteResultHandler reads this stored position to mark the row invited, so it
            // must be set before the post.
            MyFriendListActivity.setSelectedPosition(adapter.activity, position);
            // A LinkedHashMap keeps the parameters in the order they are put.
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("name", friend.name);
            params.put("mobile", friend.mobile);
            // The sender is the userId stored in shared preferences, not a value taken from the
            // row.
            params.put("user_id", SharedPreferenceUtil.getInfoString(adapter.activity, "userId"));
            CommonController.getInstance().post("http://www.service.example/UserV1/getRecommendFriend", params, adapter.activity, MyFriendListActivity.getSyncHandler(adapter.activity), CommenUpdateResp.class);
        }
    }
}
