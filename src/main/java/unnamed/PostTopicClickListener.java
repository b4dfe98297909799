/*
 * Opens the topic posting screen. It logs an analytics event through MobclickAgent and stores
 * label id -1 and a single-space label title in shared preferences. It then starts
 * PostTopicActivity and removes the "postList" entry from the activity's cache.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.PostTopicActivity;
import wellaza.UserCircleActivity;
import wellaza.util.SharedPreferenceUtil;

public class PostTopicClickListener implements View.OnClickListener {

    final UserCircleActivity activity;

    public PostTopicClickListener(UserCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        MobclickAgent.onEvent(activity, "circleFragment_post");

        Intent postIntent = new Intent(activity, PostTopicActivity.class);
        // Both values are written before startActivity, so they are already saved when the new
        // screen starts.
        SharedPreferenceUtil.putInfoString(activity, "label_id", -1 + "");
        SharedPreferenceUtil.putInfoString(activity, "label_title", " ");
        activity.startActivity(postIntent);
        activity.mCache.remove("postList");
    }
}
