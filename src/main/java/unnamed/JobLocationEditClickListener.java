/*
 * Click handler that opens the same text-edit screen as the full-name listener, here for the job
 * location, passing the resume id, a title, the currently shown place text and request code 20.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import wellaza.ChangeResumeTitleActivity;
import wellaza.InputPersonalInfoFromHomeActivity;

public class JobLocationEditClickListener implements View.OnClickListener {
    final InputPersonalInfoFromHomeActivity activity;

    public JobLocationEditClickListener(InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // "from_job_site" tells the two callers apart, since both use request code 20.
        bundle.putString("from", "from_job_site");
        bundle.putString("resumeid", InputPersonalInfoFromHomeActivity.getResumeId(activity));
        bundle.putString("title", "求职地点");
        bundle.putString("name", InputPersonalInfoFromHomeActivity.getExpectedJobPlaceText(activity).getText().toString());
        activity.openActivity(ChangeResumeTitleActivity.class, bundle, 20);
    }
}
