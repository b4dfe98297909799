/*
 * Opens the first job detail screen for a clicked job list row, with job_id as "jobId" and
 * merchant_id in a bundle. The list activity is neither recorded in any history nor finished.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import wellaza.JobDetailActivityNewFrist;
import wellaza.bean.JobListItem;

class JobListItemClickListener implements android.view.View.OnClickListener {

    final JobListAdapter2 adapter;
    final JobListItem item;

    JobListItemClickListener(JobListAdapter2 joblistadapter2, JobListItem joblistitem) {
        adapter = joblistadapter2;
        item = joblistitem;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, JobDetailActivityNewFrist.class);
        Bundle bundle = new Bundle();
        bundle.putString("jobId", item.job_id);
        bundle.putString("merchant_id", item.merchant_id);
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
    }
}
