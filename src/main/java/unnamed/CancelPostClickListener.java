/*
 * Handles the discard choice of the posting screen's exit dialog: the saved draft is cleared, the
 * dialog closed and the screen finished.
 */
package unnamed;

import android.view.View;

import wellaza.PostTopicActivity;

public class CancelPostClickListener implements View.OnClickListener {
    final PostTopicActivity activity;

    public CancelPostClickListener(PostTopicActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        PostTopicActivity.clearDraftOf(activity);
        PostTopicActivity.getExitDialog(activity).dismiss();
        activity.finish();
    }
}
