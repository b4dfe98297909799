/*
 * Closes the job list screen by finishing its activity when the view it is set on is clicked.
 */
package unnamed;

import android.view.View;

import wellaza.JobListAcitivty;

public class CloseClickListener2 implements android.view.View.OnClickListener {

    final JobListAcitivty activity;

    public CloseClickListener2(JobListAcitivty joblistacitivty) {
        activity = joblistacitivty;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
