/*
 * A tap on the photo view marks the topic list as not needing a refresh and closes the big-photo
 * screen with the fade pair, the same as the photo-tap and exit-button exits.
 */
package unnamed;

import android.view.View;

import wellaza.TopicDetailBig;
import wellaza.util.SharedPreferenceUtil;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ViewTapExitListener implements PhotoViewAttacher.OnViewTapListener {

    public ViewTapExitListener(TopicDetailBig activity) {
        this.activity = activity;
    }

    TopicDetailBig activity;

    @Override
    public void onViewTap(View view, float x, float y) {
        SharedPreferenceUtil.putInfoBoolean(activity,
                "is_refresh_topic_list", false);
        activity.finish();
        // Called right after finish so the fade animations replace the default exit transition.
        activity.overridePendingTransition(R.anim.photo_alpha_in, R.anim.photo_alpha_out);
    }
}
