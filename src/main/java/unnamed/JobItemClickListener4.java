/*
 * Opens the detail screen for one job row of JobListAdapter4, sending that row's job_id and
 * merchant_id in a Bundle.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import wellaza.JobDetailActivityNewFrist;
import wellaza.bean.JobListItem;

class JobItemClickListener4 implements View.OnClickListener {
	final JobListItem item;
	final JobListAdapter4 adapter;

	JobItemClickListener4(JobListAdapter4 adapter, JobListItem item) {
		this.adapter = adapter;
		// The item is fixed when the row is bound. Each getView call attaches a fresh listener, so
		// a recycled row never keeps a previous job.
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent intentWork = new Intent(adapter.fragment.context,
				JobDetailActivityNewFrist.class);

		Bundle bundleWork = new Bundle();
		bundleWork.putString("jobId", item.job_id);
		bundleWork.putString("merchant_id", item.merchant_id);
		intentWork.putExtras(bundleWork);
		adapter.fragment.context.startActivity(intentWork);
	}

}
