/*
 * Opens a job tapped in the alternate job list in the second job detail screen. It first adds the
 * job to the first screen's jobListItems unless an entry with the same job_id is already there. It
 * then stores that list in the activity cache under "jobListItems". The job id and merchant id go
 * along as extras, and the first screen finishes after starting the new one.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import wellaza.JobDetailActivityNewFrist;
import wellaza.JobDetailActivityNewSecond;
import wellaza.bean.JobListItem;

import java.io.Serializable;
import java.util.ArrayList;

class JobListAltItemClickListener implements View.OnClickListener {
    final JobListAdapterAlt adapter;
    final JobListItem item;

    JobListAltItemClickListener(
            JobListAdapterAlt adapter, JobListItem item) {

        this.adapter = adapter;

        this.item = item;

    }

    @Override
    public void onClick(View v) {
        try {
            // A null or empty list is swapped for a new ArrayList before the duplicate check.
            if (JobDetailActivityNewFrist.getJobListItems(adapter.activity) == null
                    || JobDetailActivityNewFrist.getJobListItems(adapter.activity)
                    .isEmpty()) {
                JobDetailActivityNewFrist.setJobListItems(adapter.activity, new ArrayList<JobListItem>());
            }
            boolean repeated = false;
            for (int i = 0; i < JobDetailActivityNewFrist.getJobListItems(adapter.activity).size(); i++) {
                // Null entries and entries with an empty job_id are skipped. A match on job_id
                // stops the loop, so a job already stored as "20" is not added twice.
                if (JobDetailActivityNewFrist.getJobListItems(adapter.activity).get(i) != null
                        && !TextUtils.isEmpty(JobDetailActivityNewFrist.getJobListItems(adapter.activity).get(i).job_id)) {
                    if (JobDetailActivityNewFrist.getJobListItems(adapter.activity).get(i).job_id.equals(item.job_id)) {
                        repeated = true;
                        break;
                    }
                }
            }
            if (!repeated) {
                JobDetailActivityNewFrist.getJobListItems(adapter.activity).add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The list is cached as Serializable; the ArrayList made above meets that.
        adapter.activity.mCache.put("jobListItems", (Serializable) JobDetailActivityNewFrist.getJobListItems(adapter.activity));
        Intent intent = new Intent(
                adapter.activity, JobDetailActivityNewSecond.class);
        Bundle bundle = new Bundle();
        bundle.putString("jobId", item.job_id);
        bundle.putString("merchant_id", item.merchant_id);
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
        // Finishing removes the first screen, so going back does not return to it.
        adapter.activity.finish();
    }
}
