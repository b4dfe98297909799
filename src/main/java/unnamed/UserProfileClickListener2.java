/*
 * Opens the author's profile from a topic row. Only publish_type "1" opens one: when the stored
 * userId matches the item's user_id it starts MyCenterActivity with an added flag, and otherwise
 * it starts FriendInfoActivity with that user_id. Any other type shows a short toast instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import wellaza.FriendInfoActivity;
import wellaza.MyCenterActivity;
import wellaza.bean.TopicListItem;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.CircleFragmentViewItem;

class UserProfileClickListener2 implements View.OnClickListener {
    final CircleItemHolder owner;
    final TopicListItem item;

    UserProfileClickListener2(CircleItemHolder cihVar, TopicListItem item) {
        this.owner = cihVar;
        this.item = item;
    }

    public void onClick(View view) {
        Intent intent;
        // Comparing against the literal first means a null publish_type falls through to the toast
        // instead of throwing.
        if ("1".equals(this.item.publish_type)) {
            if (SharedPreferenceUtil.getInfoString(CircleFragmentViewItem.getContext(this.owner.owner), "userId").equals(this.item.user_id)) {
                intent = new Intent(CircleFragmentViewItem.getContext(this.owner.owner), MyCenterActivity.class);
                intent.addFlags(268435456);
                CircleFragmentViewItem.getContext(this.owner.owner).startActivity(intent);
                return;
            }
            intent = new Intent(CircleFragmentViewItem.getContext(this.owner.owner), FriendInfoActivity.class);
            intent.putExtra("userId", this.item.user_id);
            CircleFragmentViewItem.getContext(this.owner.owner).startActivity(intent);
            return;
        }
        Toast.makeText(CircleFragmentViewItem.getContext(this.owner.owner), "该帖子为匿名发布", Toast.LENGTH_SHORT).show();
    }
}
