/*
 * A tap on the photo itself marks the topic list as not needing a refresh and closes the big-photo
 * screen with a fade. This is the same exit the exit button and view taps perform.
 */
package unnamed;

import android.view.View;

import wellaza.TopicDetailBig;
import wellaza.util.SharedPreferenceUtil;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoTapExitListener implements PhotoViewAttacher.OnPhotoTapListener {

    public PhotoTapExitListener(TopicDetailBig activity) {
        this.activity = activity;
    }

    TopicDetailBig activity;

    @Override
    public void onPhotoTap(View view, float x, float y) {
        SharedPreferenceUtil.putInfoBoolean(activity,
                "is_refresh_topic_list", false);
        activity.finish();
        // Called right after finish so the fade pair applies to this exit.
        activity.overridePendingTransition(R.anim.photo_alpha_in, R.anim.photo_alpha_out);
    }


}
