/*
 * Closes the second job detail screen when the view this is attached to is tapped.
 */
package unnamed;

import android.view.View;

import wellaza.JobDetailActivityNewSecond;

public class CloseClickListener implements View.OnClickListener {
    final JobDetailActivityNewSecond activity;
    public CloseClickListener(JobDetailActivityNewSecond jobDetailActivityNewSecond) {
        activity = jobDetailActivityNewSecond;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
