package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.MyJobAcitivty;
import wellaza.PreviewResumeActivity;

/**
 * Opens the resume preview screen; no extras are passed.
 */
public class JobPreviewClickListener implements View.OnClickListener {

    final MyJobAcitivty activity;

    public JobPreviewClickListener(MyJobAcitivty acitivty) {
        activity = acitivty;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, PreviewResumeActivity.class);
        activity.startActivity(intent);
    }
}
