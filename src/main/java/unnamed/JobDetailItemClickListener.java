/*
 * Handles a click on a job row built by JobDetailListAdapter on the second detail screen. The
 * clicked item joins the activity's jobListItems list only when no entry already has its job_id.
 * The list is then cached under "jobListItems". The first detail screen is started with the job id
 * and merchant id in a bundle, and the current activity finishes.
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

class JobDetailItemClickListener implements android.view.View.OnClickListener {

    final JobDetailListAdapter adapter;
    final JobListItem item;

    JobDetailItemClickListener(JobDetailListAdapter joblistadapter, JobListItem joblistitem) {
        adapter = joblistadapter;
        item = joblistitem;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        try {
        	// A missing or empty list is swapped for a new ArrayList before the duplicate scan
        	// runs.
        	if(JobDetailActivityNewSecond.getJobListItems(adapter.activity) == null || JobDetailActivityNewSecond.getJobListItems(adapter.activity).isEmpty()){
        		JobDetailActivityNewSecond.setJobListItems(adapter.activity, new ArrayList<JobListItem>());	
        	}
        	// Add the clicked job only if no entry with the same job_id is present
        	boolean flag1 = false;
        	int i =0;
            for(;i < JobDetailActivityNewSecond.getJobListItems(adapter.activity).size();){
            	// Entries that are null or have an empty job_id are passed over. An item whose own
            	// job_id is null matches nothing and is therefore appended.
            	if(JobDetailActivityNewSecond.getJobListItems(adapter.activity).get(i) != null){
            		if( !TextUtils.isEmpty(JobDetailActivityNewSecond.getJobListItems(adapter.activity).get(i).job_id)){
            			if(JobDetailActivityNewSecond.getJobListItems(adapter.activity).get(i).job_id.equals(item.job_id)){
            				flag1 = true;
            				break;
            			}
            		}
            	}
            	i++;
            }
            if(!flag1){
            	JobDetailActivityNewSecond.getJobListItems(adapter.activity).add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.activity.mCache.put("jobListItems", (Serializable) JobDetailActivityNewSecond.getJobListItems(adapter.activity));
        intent = new Intent(adapter.activity, JobDetailActivityNewFrist.class);
        Bundle bundle = new Bundle();
        bundle.putString("jobId", item.job_id);
        bundle.putString("merchant_id", item.merchant_id);
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
        // Finishing removes this detail screen from the back stack, so the newly started one takes
        // its place.
        adapter.activity.finish();
    }
}
