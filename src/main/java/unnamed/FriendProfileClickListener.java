/*
 * Opens the profile screen for a registered friend row. A tap on the user's own row shows a toast
 * instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import wellaza.FriendInfoActivity;
import wellaza.bean.FriendInfo;
import wellaza.util.SharedPreferenceUtil;

class FriendProfileClickListener implements View.OnClickListener {

    final FriendAdapter adapter;
    final FriendInfo friend;

    FriendProfileClickListener(FriendAdapter adapter, FriendInfo friend) {
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override
    public void onClick(View view) {
        // The stored userId is the receiver of equals, so a missing preference value cannot match
        // any friend's id.
        if (SharedPreferenceUtil.getInfoString(adapter.activity, "userId").equals(friend.user_id)) {
            Toast.makeText(adapter.activity, "点击自己头像", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(adapter.activity, FriendInfoActivity.class);
            intent.putExtra("userId", friend.user_id);
            adapter.activity.startActivity(intent);
        }
    }
}
