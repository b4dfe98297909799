/*
 * Opens FriendInfoActivity for a mark-list row's friend, passing its user_id as the "userId"
 * extra; clicking a row that holds the logged-in user only shows a toast.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import wellaza.FriendInfoActivity;
import wellaza.bean.FriendInfo;
import wellaza.util.SharedPreferenceUtil;

class FriendAvatarClickListener implements View.OnClickListener {
    final MarkAdapter  holder;
    final FriendInfo friend;

    FriendAvatarClickListener(final MarkAdapter holder, final FriendInfo friend){
        this.holder = holder;
        this.friend = friend;
    }

    @Override
    public void onClick(View v) {
        // The stored user id is the receiver of equals, so it must be non-null here; a null friend
        // user_id simply fails the match.
        if(SharedPreferenceUtil.getInfoString(holder.activity,"userId").equals(friend.user_id)){
            Toast.makeText(holder.activity,"点击自己头像",Toast.LENGTH_SHORT).show();
        }else{
            Intent intent = new Intent(holder.activity,FriendInfoActivity.class);
            intent.putExtra("userId",friend.user_id);
            holder.activity.startActivity(intent);
        }
    }
}
