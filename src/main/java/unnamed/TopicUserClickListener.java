/*
 * Handles a tap on a topic's author. For topics with publish type "1" it opens the author's
 * profile, or shows a toast instead if the author is the logged-in user. Any other publish type is
 * treated as anonymous and only shows a toast.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import wellaza.FriendInfoActivity;
import wellaza.bean.TopicListItem;
import wellaza.util.SharedPreferenceUtil;

class TopicUserClickListener implements View.OnClickListener {
    final TopicListAdapter adapter;
    final TopicListItem item;

    TopicUserClickListener(TopicListAdapter revAdapter,
                           TopicListItem item) {
        this.adapter = revAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if ("1".equals(item.publish_type)) {
            // The stored "userId" preference identifies the current user, and the profile screen
            // receives the author's id as its "userId" extra.
            if (SharedPreferenceUtil.getInfoString(adapter.activity, "userId").equals(item.user_id))
                Toast.makeText(adapter.activity, "点击自己头像", Toast.LENGTH_SHORT).show();
            else {
                Intent intent = new Intent(adapter.activity, FriendInfoActivity.class);
                intent.putExtra("userId", item.user_id);
                adapter.activity.startActivity(intent);// 查看用户信息
            }
        } else
            Toast.makeText(adapter.activity, "该帖子为匿名发布", Toast.LENGTH_SHORT).show();

    }
}
