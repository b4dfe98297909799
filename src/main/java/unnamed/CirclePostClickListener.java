/*
 * Handles the circle's post button. A logged-out user is sent to the code login screen. A
 * logged-in user has the event counted by the analytics agent, gets this circle's id and title
 * saved as the chosen label, and is sent to the topic-posting screen.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.CheckCodeLoginActivity;
import wellaza.CircleActivity;
import wellaza.PostTopicActivity;
import wellaza.util.SharedPreferenceUtil;

public class CirclePostClickListener implements View.OnClickListener {
    final CircleActivity activity;

    public CirclePostClickListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!SharedPreferenceUtil.isLogin(activity)) {
            Intent intent = new Intent(activity, CheckCodeLoginActivity.class);
            activity.startActivity(intent);
        } else {
            MobclickAgent.onEvent(activity, "circleActivity_post");
            Intent intent = new Intent(activity, PostTopicActivity.class);
            intent.putExtra("from", "CircleActivity");
            // These are the same "label_id" and "label_title" preferences the group chooser
            // writes; an empty value leaves the earlier choice in place.
            if (!TextUtils.isEmpty(CircleActivity.getGroupId(activity)))
                SharedPreferenceUtil.putInfoString(activity, "label_id", CircleActivity.getGroupId(activity));
            if (!TextUtils.isEmpty(CircleActivity.getPendingTopicId(activity)))
                SharedPreferenceUtil.putInfoString(activity, "label_title", CircleActivity.getPendingTopicId(activity));
            activity.startActivity(intent);
            // The cached "postList" entry is removed only on the logged-in path, after the posting
            // screen is started.
            activity.mCache.remove("postList");
        }
    }
}
