/*
 * Opens the resume picture upload screen on every click, with no check on whether preview data has
 * loaded.
 */
package unnamed;

import android.view.View;

import wellaza.PreviewResumeActivity;
import wellaza.ResumeUploadPicActivity;

public class PreviewResumeUploadListener implements View.OnClickListener {

    final PreviewResumeActivity activity;

    public PreviewResumeUploadListener(final PreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openActivity(ResumeUploadPicActivity.class);
    }
}
