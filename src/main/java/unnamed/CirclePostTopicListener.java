package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.CheckCodeLoginActivity;
import wellaza.PostTopicActivity;
import wellaza.fragment.CircleFragment;
import wellaza.util.SharedPreferenceUtil;

public class CirclePostTopicListener implements View.OnClickListener {

    final CircleFragment fragment;

    public CirclePostTopicListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Users who are not logged in are sent to login. Users who are logged in open the post
        // screen with the current group saved as label_id and no label title.
        if (!SharedPreferenceUtil.isLogin(fragment.context)) {// 如果没有登录，则进入登录界面
            Intent intent = new Intent(fragment.context, CheckCodeLoginActivity.class);
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.activity, PostTopicActivity.class);
            SharedPreferenceUtil.putInfoString(fragment.context, "label_id",
                    CircleFragment.getGroupId(fragment)+"");
            SharedPreferenceUtil.putInfoString(fragment.context, "label_title", " ");
            fragment.startActivity(intent);
            // Drops the cached post list so it will be reloaded after posting.
            fragment.mCache.remove("postList");
        }
    }
}
