package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.JobPostActivity;
import wellaza.MyJobAcitivty;

/**
 * Opens the job posting screen; no extras are passed.
 */
public class JobPostClickListener implements View.OnClickListener {

    final MyJobAcitivty activity;

    public JobPostClickListener(MyJobAcitivty acitivty) {
        activity = acitivty;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, JobPostActivity.class);
        activity.startActivity(intent);
    }
}
