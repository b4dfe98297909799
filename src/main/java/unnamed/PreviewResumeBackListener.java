/*
 * Closes the resume preview screen when its back control is clicked; it sets no result code here.
 */
package unnamed;

import android.view.View;

import wellaza.PreviewResumeActivity;

public class PreviewResumeBackListener implements
        android.view.View.OnClickListener {

    final PreviewResumeActivity activity;

    public PreviewResumeBackListener(final PreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
