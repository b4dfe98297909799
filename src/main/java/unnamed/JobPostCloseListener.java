/*
 * Closes the job post screen by finishing its activity when the view it is set on is clicked.
 */
package unnamed;

import android.view.View;

import wellaza.JobPostActivity;

public class JobPostCloseListener implements android.view.View.OnClickListener {

    final JobPostActivity activity;

    public JobPostCloseListener(JobPostActivity jobpostactivity) {
        activity = jobpostactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
