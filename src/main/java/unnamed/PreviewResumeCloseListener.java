/*
 * Closes the resume preview and sets result code 21 for the caller; setResult has to come before
 * finish() for the code to reach the caller.
 */
package unnamed;

import android.view.View;

import wellaza.PreviewResumeActivity;

public class PreviewResumeCloseListener implements
        android.view.View.OnClickListener {

    final PreviewResumeActivity activity;

    public PreviewResumeCloseListener(final PreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(21);
        activity.finish();
    }
}
