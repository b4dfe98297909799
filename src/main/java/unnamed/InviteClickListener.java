/*
 * Click handler on a friend row's invite label that posts an invitation request; the reply goes to
 * the handler returned by getResponseHandler.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import wellaza.UserFriendListActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.bean.FriendInfo;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

class InviteClickListener implements View.OnClickListener {
    final FriendInfo friend;
    final int position;
    final FriendListAdapter2 adapter;

    InviteClickListener(FriendListAdapter2 friendListAdapter2, FriendInfo friendInfo, int i) {
        this.adapter = friendListAdapter2;
        this.friend = friendInfo;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // is_invitation "1" means already invited: only a toast is shown and no request goes out.
        if ("1".equals(this.friend.is_invitation)) {
            Toast.makeText(this.adapter.activity, "您刚邀请过了哦，过两天再邀请吧！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stores this row's position on the activity; InviteResultHandler reads it back with
        // getMutualCount to mark the row.
        UserFriendListActivity.setMutualCount(this.adapter.activity, this.position);
        // Sends the friend's name and mobile plus the signed-in user's id from shared preferences.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("name", this.friend.name);
        linkedHashMap.put("mobile", this.friend.mobile);
        linkedHashMap.put("user_id", SharedPreferenceUtil.getInfoString(this.adapter.activity, "userId"));
        CommonController.getInstance().post("http://www.service.example/UserV1/getRecommendFriend", linkedHashMap, this.adapter.activity, UserFriendListActivity.getResponseHandler(this.adapter.activity), CommenUpdateResp.class);
    }
}
