/*
 * Logs a "click_circle_guide" analytics event, then opens the post-topic screen for the current
 * circle.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.PostTopicActivity;
import wellaza.fragment.CircleFragment;
import wellaza.util.SharedPreferenceUtil;

class PostTopicGuideClickListener implements android.view.View.OnClickListener {
    final TopicListAdapter4 holder;

    PostTopicGuideClickListener(TopicListAdapter4 adapter) {
        holder = adapter;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(holder.fragment.getActivity(), "click_circle_guide");
        Intent intent = new Intent(holder.fragment.activity, PostTopicActivity.class);
        // The intent carries no extras. The group id is written to preferences under "id" as text
        // before the start, so group id 7 becomes "7".
        SharedPreferenceUtil.putInfoString(holder.fragment.context, "id", (new StringBuilder()).append("").append(CircleFragment.getGroupId(holder.fragment)).toString());
        holder.fragment.startActivity(intent);
        // The cached "postList" entry is removed once the screen has been started.
        holder.fragment.mCache.remove("postList");
    }
}
