/*
 * Opens the experience list for the resume being previewed, and does nothing until preview data
 * with a list has loaded. The bundle marks the preview screen as the source under "from" and
 * passes the resume's resume_id.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import wellaza.ExperienceListActivity;
import wellaza.PreviewResumeActivity;

public class PreviewResumeExperienceListener implements View.OnClickListener {

    final PreviewResumeActivity activity;

    public PreviewResumeExperienceListener(final PreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (PreviewResumeActivity.getPreviewInfo(activity) != null
                && PreviewResumeActivity.getPreviewInfo(activity).list != null) {
            Bundle localBundle = new Bundle();
            localBundle.putString("from", "previewresumeactivity");
            localBundle
                    .putString(
                            "resumeid",
                            PreviewResumeActivity.getPreviewInfo(activity).list.resumeInfo.resume_id);
            activity.openActivity(ExperienceListActivity.class, localBundle);
        }
    }
}
