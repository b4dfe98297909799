/*
 * Opens PersonalIntensionActivity and puts the whole resumeInfo object in the bundle as a
 * Serializable, not only its id. A click does nothing until preview data with a list has loaded.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import wellaza.PersonalIntensionActivity;
import wellaza.PreviewResumeActivity;

public class PreviewResumeIntentionListener implements View.OnClickListener {

    final PreviewResumeActivity activity;

    public PreviewResumeIntentionListener(final PreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (PreviewResumeActivity.getPreviewInfo(activity) != null
                && PreviewResumeActivity.getPreviewInfo(activity).list != null) {
            Bundle localBundle = new Bundle();
            localBundle
                    .putSerializable(
                            "resumeInfo",
                            PreviewResumeActivity.getPreviewInfo(activity).list.resumeInfo);
            activity.openActivity(PersonalIntensionActivity.class, localBundle);
        }
    }

}
