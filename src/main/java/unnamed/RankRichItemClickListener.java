/*
 * Handles a tap on a rich-ranking row: if the row's user_id matches the "userId" stored in shared
 * preferences, it shows a toast and stops; otherwise it starts FriendInfoActivity with that
 * user_id as the "userId" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import wellaza.FriendInfoActivity;
import wellaza.bean.FriendInfo;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.RankRichViewItem;

class RankRichItemClickListener implements View.OnClickListener {
    final RankRichAdapter holder;
    final FriendInfo friend;

    RankRichItemClickListener(RankRichAdapter adapter, FriendInfo friendInfo) {
        this.holder = adapter;
        this.friend = friendInfo;
    }

    @Override
    public void onClick(View view) {
        if (SharedPreferenceUtil.getInfoString(RankRichViewItem.getContext(this.holder.item), "userId").equals(this.friend.user_id)) {
            // The toast says the user tapped their own avatar, and no profile screen is opened for
            // oneself.
            Toast.makeText(RankRichViewItem.getContext(this.holder.item), "点击自己头像", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(RankRichViewItem.getContext(this.holder.item), FriendInfoActivity.class);
        intent.putExtra("userId", this.friend.user_id);
        RankRichViewItem.getContext(this.holder.item).startActivity(intent);
    }
}
