/*
 * Opens a profile when a review's avatar is tapped. If the author id equals the stored "userId",
 * it opens the user's own center. Otherwise it opens the friend info screen with the author id as
 * the "userId" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.MyCenterActivity;
import wellaza.bean.TopicDetailReviewItemFeedback;
import wellaza.util.SharedPreferenceUtil;

class ReviewAvatarClickListener implements View.OnClickListener {
    ReviewAvatarClickListener(ReviewListAdapter adapter, TopicDetailReviewItemFeedback feedback) {
        this.adapter = adapter;
        this.feedback = feedback;
    }

    final ReviewListAdapter adapter;
    final TopicDetailReviewItemFeedback feedback;

    @Override
    public void onClick(View v) {
        // equals is called on the stored string, so an author id of null simply fails the match
        // and leads to the friend screen.
        if (SharedPreferenceUtil.getInfoString(adapter.activity, "userId").equals(
                feedback.from_user_id)) {
            Intent it = new Intent(adapter.activity, MyCenterActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is added only on the own-profile path.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.activity.startActivity(it);
        } else {
            Intent it = new Intent(adapter.activity, FriendInfoActivity.class);
            it.putExtra("userId", feedback.from_user_id);
            adapter.activity.startActivity(it);
        }
    }
}
