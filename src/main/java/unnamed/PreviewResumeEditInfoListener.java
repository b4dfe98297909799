/*
 * Opens the personal-info editor from the resume preview. A click does nothing until preview data
 * with a non-null list has been stored.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoActivity;
import wellaza.PreviewResumeActivity;

public class PreviewResumeEditInfoListener implements View.OnClickListener {

    final PreviewResumeActivity activity;

    public PreviewResumeEditInfoListener(final PreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (PreviewResumeActivity.getPreviewInfo(activity) != null
                && PreviewResumeActivity.getPreviewInfo(activity).list != null) {
            activity.openActivity(InputPersonalInfoActivity.class);
        }
    }
}
