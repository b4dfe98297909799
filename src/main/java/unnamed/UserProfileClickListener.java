/*
 * Opens the author's profile from a topic when tapped, unless the topic was posted anonymously.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import wellaza.FriendInfoActivity;
import wellaza.MyCenterActivity;
import wellaza.bean.TopicListItem;
import wellaza.util.SharedPreferenceUtil;

class UserProfileClickListener implements android.view.View.OnClickListener {
    final TopicListAdapter4 holder;

    final TopicListItem item;

    UserProfileClickListener(TopicListAdapter4 adapter, TopicListItem item) {
        holder = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Only a publish_type of "1" shows a profile. Any other value, including null ("1".equals
        // is null-safe), shows a short toast saying the post was published anonymously.
        if ("1".equals(item.publish_type)) {
            // If the signed-in user id from preferences equals the author's id, the own-center
            // screen opens from the context with a raw flag added. Otherwise the friend screen
            // opens with the author's id as "userId".
            if (SharedPreferenceUtil.getInfoString(holder.fragment.context, "userId").equals(item.user_id)) {
                Intent intent = new Intent(holder.fragment.context, MyCenterActivity.class);
                intent.addFlags(0x10000000);
                holder.fragment.context.startActivity(intent);
            } else {
                Intent intent = new Intent(holder.fragment.getActivity(), FriendInfoActivity.class);
                intent.putExtra("userId", item.user_id);
                holder.fragment.startActivity(intent);
            }
        } else {
            Toast.makeText(holder.fragment.context, "该帖子为匿名发布", Toast.LENGTH_SHORT).show();
        }
    }
}
