/*
 * Opens ChangeSelfActivity with the resume's profile text under "selfIntroduce" and the preview
 * screen as "from". Unlike the other preview listeners, it also requires resumeInfo to be non-null
 * before it reads profile.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import wellaza.ChangeSelfActivity;
import wellaza.PreviewResumeActivity;

public class PreviewResumeIntroListener implements View.OnClickListener {

    final PreviewResumeActivity activity;

    public PreviewResumeIntroListener(final PreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (PreviewResumeActivity.getPreviewInfo(activity) != null
                && PreviewResumeActivity.getPreviewInfo(activity).list != null
                && PreviewResumeActivity.getPreviewInfo(activity).list.resumeInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "previewresumeactivity");
            bundle.putString("selfIntroduce",
                    PreviewResumeActivity.getPreviewInfo(activity).list.resumeInfo.profile);
            activity.openActivity(ChangeSelfActivity.class, bundle);
        }
    }

}
