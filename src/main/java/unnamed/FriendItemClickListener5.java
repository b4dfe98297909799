/*
 * Handles a tap on a sign-in ranking row: if the row's user_id equals the "userId" stored in
 * shared preferences, it shows a toast and stops; otherwise it opens FriendInfoActivity with that
 * user_id as the "userId" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import wellaza.FriendInfoActivity;
import wellaza.bean.FriendInfo;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.RankSignInViewItem;

class FriendItemClickListener5 implements View.OnClickListener {
    final RankSignInAdapter adapter;
    final FriendInfo friend;

    FriendItemClickListener5(RankSignInAdapter rankSignInAdapter, FriendInfo friendInfo) {
        this.adapter = rankSignInAdapter;
        this.friend = friendInfo;
    }

    @Override
    public void onClick(View view) {
        if (SharedPreferenceUtil.getInfoString(RankSignInViewItem.getContext(this.adapter.item), "userId").equals(this.friend.user_id)) {
            // The toast says the user tapped their own avatar, and no profile screen is opened for
            // oneself.
            Toast.makeText(RankSignInViewItem.getContext(this.adapter.item), "点击自己头像", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(RankSignInViewItem.getContext(this.adapter.item), FriendInfoActivity.class);
        intent.putExtra("userId", this.friend.user_id);
        RankSignInViewItem.getContext(this.adapter.item).startActivity(intent);
    }
}
