package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.JobInterviewActivity;
import wellaza.MyJobAcitivty;

/**
 * Opens the job interview screen; no extras are passed.
 */
public class JobInterviewClickListener implements View.OnClickListener {

    final MyJobAcitivty activity;

    public JobInterviewClickListener(MyJobAcitivty acitivty) {
        activity = acitivty;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, JobInterviewActivity.class);
        activity.startActivity(intent);
    }
}
