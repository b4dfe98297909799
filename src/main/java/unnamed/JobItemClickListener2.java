/*
 * Handles a tap on one job row by opening JobDetailActivityNewFrist from the adapter's host
 * activity, with the row item's job_id and merchant_id as the "jobId" and "merchant_id" extras.
 * JobListAdapter3 creates one for each bound row.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.JobDetailActivityNewFrist;
import wellaza.bean.JobListItem;

class JobItemClickListener2 implements View.OnClickListener {

    final JobListAdapter3 adapter;
    final JobListItem item;

    JobItemClickListener2(JobListAdapter3 adapter, JobListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity,
                JobDetailActivityNewFrist.class);
        intent.putExtra("jobId", item.job_id);
        intent.putExtra("merchant_id", item.merchant_id);
        adapter.activity.startActivity(intent);
    }

}
