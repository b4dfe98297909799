/*
 * Handles the back control of the post screen: it leaves at once when nothing has been typed, and
 * otherwise asks through the exit dialog.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import wellaza.PostTopicActivity;

public class PostTopicBackClickListener implements
        android.view.View.OnClickListener {

    final PostTopicActivity activity;

    public PostTopicBackClickListener(final PostTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Leaves without asking only if the content is empty after trim and isAdditem() also
        // holds, so text made only of spaces counts as empty; the draft is cleared before
        // finish().
        if (TextUtils.isEmpty(PostTopicActivity.getContentEdit(activity)
                .getText().toString().trim())
                && activity.isAdditem()) {
            PostTopicActivity.clearDraftOf(activity);
            activity.finish();
        } else {
            activity.showExitDialog();
        }
    }

}
