/*
 * Click handler for one friend row: tapping your own entry only shows a short toast, and any other
 * entry opens FriendInfoActivity for that friend's user id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import wellaza.FriendInfoActivity;
import wellaza.bean.FriendInfo;
import wellaza.util.SharedPreferenceUtil;

class FriendItemClickListener3 implements View.OnClickListener {
    final FriendInfo friend;
    final FriendListAdapter2 adapter;

    FriendItemClickListener3(FriendListAdapter2 friendListAdapter2, FriendInfo friendInfo) {
        this.adapter = friendListAdapter2;
        this.friend = friendInfo;
    }

    @Override
    public void onClick(View view) {
        // Compares the signed-in id kept in shared preferences with the row's user_id; a match
        // returns here, so no profile screen opens for oneself.
        if (SharedPreferenceUtil.getInfoString(this.adapter.activity, "userId").equals(this.friend.user_id)) {
            Toast.makeText(this.adapter.activity, "点击自己头像", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this.adapter.activity, FriendInfoActivity.class);
        intent.putExtra("userId", this.friend.user_id);
        this.adapter.activity.startActivity(intent);
    }
}
