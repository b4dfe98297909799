/*
 * Click handler for a mark-list row that posts an attention request pairing the row's friend as
 * to_user_id with the logged-in user id from shared preferences as from_user_id, then records the
 * row's position on MyMarkListActivity.
 */
package unnamed;

import android.view.View;

import wellaza.MyMarkListActivity;
import wellaza.bean.FriendInfo;
import wellaza.bean.SetStatusResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

class AttentionClickListener2 implements View.OnClickListener {
    final MarkAdapter  holder;
    final FriendInfo friend;
    final int position;

    AttentionClickListener2(final MarkAdapter holder, final FriendInfo friend, final int position){
        this.holder = holder;
        this.friend = friend;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A new map is built on each click, so these two parameters are kept apart from any other
        // request's keys.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("to_user_id", friend.user_id);
        map.put("from_user_id", SharedPreferenceUtil.getInfoString(holder.activity, "userId"));
        // The adapter's activity serves as the request context, and its mark update handler is
        // passed along with SetStatusResp as the response class.
        CommonController.getInstance().post("http://www.app-server.example/UserV2/setAttention", map,
                holder.activity, MyMarkListActivity.getMarkUpdateHandler(holder.activity),
                SetStatusResp.class);
        MyMarkListActivity.setSelectedPosition(holder.activity, position);
    }
}
