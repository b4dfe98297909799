/*
 * On click, records that the topic list needs no refresh, then closes the big-photo screen with a
 * fade pair of animations.
 */
package unnamed;

import android.view.View;

import wellaza.TopicDetailBig;
import wellaza.util.SharedPreferenceUtil;

public class ExitClickListener implements View.OnClickListener {
    public ExitClickListener(TopicDetailBig activity) {
        this.activity = activity;
    }

    TopicDetailBig activity;

    @Override
    public void onClick(View v) {
        SharedPreferenceUtil.putInfoBoolean(activity,
                "is_refresh_topic_list", false);
        activity.finish();
        // Called right after finish so this exit uses the fade animations instead of the default
        // transition.
        activity.overridePendingTransition(R.anim.photo_alpha_in, R.anim.photo_alpha_out);
    }


}
