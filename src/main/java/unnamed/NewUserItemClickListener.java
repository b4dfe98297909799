/*
 * Opens FriendInfoActivity for a new-user row, passing the friend's user_id as the "userId" extra;
 * if the row holds the logged-in user, it only shows a toast.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import wellaza.FriendInfoActivity;
import wellaza.bean.FriendInfo;
import wellaza.util.SharedPreferenceUtil;

class NewUserItemClickListener implements View.OnClickListener {
    final NewUserAdapter adapter;
    final FriendInfo friendInfo;

    NewUserItemClickListener(final NewUserAdapter adapter, final FriendInfo friendInfo){
        this.adapter = adapter;
        this.friendInfo = friendInfo;
    }

    @Override
    public void onClick(View v) {
        // The stored id calls equals, so it has to be non-null here; a null user_id on the friend
        // just fails the match.
        if(SharedPreferenceUtil.getInfoString(adapter.activity,"userId").equals(friendInfo.user_id)){
            Toast.makeText(adapter.activity,"点击自己头像",Toast.LENGTH_SHORT).show();
        }else{
            Intent intent = new Intent(adapter.activity,FriendInfoActivity.class);
            intent.putExtra("userId",friendInfo.user_id);
            adapter.activity.startActivity(intent);
        }
    }
}
