/*
 * Finishes the posting screen whenever the dialog it is attached to is dismissed, no matter what
 * caused the dismissal.
 */
package unnamed;

import android.content.DialogInterface;

import wellaza.PostTopicActivity;

public class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    final PostTopicActivity activity;

    public FinishOnDismissListener(PostTopicActivity activity){
        this.activity=activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
