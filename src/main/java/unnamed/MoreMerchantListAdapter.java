/*
 * Binds JobListItem entries to rows of the more-merchant job list. An entry without a job_id is a
 * placeholder: binding it asks MoreMechantListActtivity for another job page, calls changeText on
 * its list view and shows only the loading layout. Other entries fill title, subtitle, pay, head
 * count, distance and logo. They also get a JobItemClickListener3 on the job frame that opens the
 * job's details.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.MoreMechantListActtivity;
import wellaza.R;
import wellaza.bean.JobListItem;
import wellaza.util.ViewHolder;

import java.util.List;

public class MoreMerchantListAdapter extends ArrayAdapter<JobListItem> {
	final MoreMechantListActtivity	activity;
	int								layoutResId;
	LayoutInflater					inflater;

	public MoreMerchantListAdapter(MoreMechantListActtivity moreMechantListActtivity,
			Context context, int layoutResourceId, List list) {
		super(context, layoutResourceId, list);
		activity = moreMechantListActtivity;
		layoutResId = layoutResourceId;
		inflater = moreMechantListActtivity.getLayoutInflater();

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final JobListItem job = getItem(position);

		if (convertView == null) {
			// A recycled row is reused; both branches below set the visibility of the content and
			// loading layouts.
			convertView = inflater.inflate(layoutResId, parent, false);
		}
		TextView merchant_logo = ViewHolder.get(convertView, R.id.more_merchant_list_logo);
		TextView peoplenum = ViewHolder.get(convertView, R.id.recruit_people_num);
		TextView recrut_people_name = ViewHolder.get(convertView, R.id.recruit_people_name);
		TextView jobname = ViewHolder.get(convertView, R.id.more_merchant_list_jobname);
		TextView distance = ViewHolder.get(convertView, R.id.more_merchant_list_distance);

		TextView salary = ViewHolder.get(convertView, R.id.more_merchant_list_salary);
		TextView fast_time_img = ViewHolder.get(convertView, R.id.fast_time_img);
		FrameLayout mFl = ViewHolder.get(convertView, R.id.fl_job_item);
		ImageView mTeamIv = ViewHolder.get(convertView, R.id.merchant_list_iv);

		// This runs each time the placeholder row is drawn, so requestJobPage can be called more
		// than once for the same row.
		if (job.job_id == null) {
			MoreMechantListActtivity.requestJobPage(activity);
			MoreMechantListActtivity.getListView(activity).changeText();
			convertView.findViewById(R.id.item_content_layout).setVisibility(
																		View.GONE);
			convertView.findViewById(R.id.item_loading_layout).setVisibility(
																		View.VISIBLE);
		} else {
			convertView.findViewById(R.id.item_content_layout).setVisibility(
																		View.VISIBLE);
			convertView.findViewById(R.id.item_loading_layout).setVisibility(
																		View.GONE);
			jobname.setText(job.job_title);
			recrut_people_name.setText(job.title);

			fast_time_img.setText(job.sub_title);

			// The pay unit goes to salary and the pay amount to merchant_logo, as the views are
			// named.
			salary.setText(job.base_treatment_unit);
			merchant_logo.setText(job.base_treatment);
			// Plain concatenation: head_count 5 shows "5名", and dist "1.2" with dist_unit "km"
			// shows "1.2km". A null part appears as "null".
			peoplenum.setText(job.head_count + "名");
			distance.setText(job.dist + job.dist_unit);
			activity.imageLoader.displayImage(job.logo,
										mTeamIv,
										MoreMechantListActtivity.getImageOptions(activity));

			// Only the job frame takes taps, not the whole row. A fresh listener per bind keeps
			// the captured job matched to the recycled view.
			mFl.setOnClickListener(new JobItemClickListener3(this, job));
		}
		return convertView;
	}

}
