/*
 * Click handler that closes the job-detail activity by calling finish on it.
 */
package unnamed;

import android.view.View;

import wellaza.JobDetailActivityNewFrist;

public class FinishClickListener4 implements View.OnClickListener {

    final JobDetailActivityNewFrist frist;

    public FinishClickListener4(JobDetailActivityNewFrist frist) {
        this.frist = frist;
    }

    @Override
    public void onClick(View arg0) {
        this.frist.finish();
    }
}
