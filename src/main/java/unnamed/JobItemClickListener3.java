/*
 * Opens the job detail screen for a tapped job, passing its job_id and merchant_id, and then
 * closes the merchant list activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.JobDetailActivityNewFrist;
import wellaza.bean.JobListItem;

class JobItemClickListener3 implements View.OnClickListener {
	final MoreMerchantListAdapter	adapter;
	final JobListItem				item;

	JobItemClickListener3(MoreMerchantListAdapter adapter, JobListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent mIntent = new Intent(adapter.activity, JobDetailActivityNewFrist.class);
		mIntent.putExtra("jobId", item.job_id);
		mIntent.putExtra("merchant_id", item.merchant_id);
		adapter.activity.startActivity(mIntent);
		// Finishing after startActivity takes the list off the back stack, so going back from the
		// detail screen skips it.
		adapter.activity.finish();
	}
}
