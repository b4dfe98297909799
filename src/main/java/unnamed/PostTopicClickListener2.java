/*
 * Opens the post-topic screen for the current circle when tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.PostTopicActivity;
import wellaza.fragment.CircleFragment;
import wellaza.util.SharedPreferenceUtil;

class PostTopicClickListener2 implements android.view.View.OnClickListener {
    final TopicListAdapter4 holder;

    PostTopicClickListener2(TopicListAdapter4 adapter) {
        holder = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.fragment.activity, PostTopicActivity.class);
        // The group id is written to preferences as text under "id" before the start, and is not
        // put on the intent. Example: group id 42 is stored as "42".
        SharedPreferenceUtil.putInfoString(holder.fragment.context, "id", (new StringBuilder()).append("").append(CircleFragment.getGroupId(holder.fragment)).toString());
        holder.fragment.startActivity(intent);
        // The cached "postList" entry is removed after the post screen has been started.
        holder.fragment.mCache.remove("postList");
    }
}
