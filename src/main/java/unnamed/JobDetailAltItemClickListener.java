/*
 * Opens another job's detail from the alternative list on the second job detail screen. The
 * clicked item is appended to the activity's jobListItems list unless an entry with the same
 * job_id is already there. That list is then cached under "jobListItems". Finally the first detail
 * screen is started with the job id and merchant id, and the current activity finishes.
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

class JobDetailAltItemClickListener implements android.view.View.OnClickListener {

    final JobDetailAltListAdapter adapter;
    final JobListItem item;

    JobDetailAltItemClickListener(JobDetailAltListAdapter jobdetailaltlistadapter, JobListItem joblistitem) {
        adapter = jobdetailaltlistadapter;
        item = joblistitem;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        try {
        	// A null or empty list is replaced by a new ArrayList, so the scan and the add below
        	// work on a fresh list.
        	if(JobDetailActivityNewSecond.getJobListItems(adapter.activity) == null || JobDetailActivityNewSecond.getJobListItems(adapter.activity).isEmpty()){
        		JobDetailActivityNewSecond.setJobListItems(adapter.activity, new ArrayList<JobListItem>());	
        	}
        	// Add the clicked job only if no entry with the same job_id is present
        	boolean flag1 = false;
        	int i =0;
            for(;i < JobDetailActivityNewSecond.getJobListItems(adapter.activity).size();){
            	// Null entries and entries with a null or empty job_id are skipped and never count
            	// as a match. An item whose own job_id is null equals no entry, so it is always
            	// appended.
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
        // The list is cast to Serializable for the cache, which an ArrayList created above
        // satisfies.
        adapter.activity.mCache.put("jobListItems", (Serializable) JobDetailActivityNewSecond.getJobListItems(adapter.activity));
        intent = new Intent(adapter.activity, JobDetailActivityNewFrist.class);
        Bundle bundle = new Bundle();
        bundle.putString("jobId", item.job_id);
        bundle.putString("merchant_id", item.merchant_id);
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
        adapter.activity.finish();
    }
}
