/*
 * ArrayAdapter that builds each row of the job list on the first job detail screen. It reuses the
 * recycled row when one is given and otherwise inflates the layout passed to the constructor. It
 * finds the child views through ViewHolder and fills in salary, titles, head count and distance.
 * The logo loads through the activity's imageLoader with the activity's image options. Each row
 * gets a new JobItemClickListener bound to its own item, which opens that job.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.JobDetailActivityNewFrist;
import wellaza.bean.JobListItem;
import wellaza.util.ViewHolder;

import java.util.List;

public class JobListAdapter extends ArrayAdapter<JobListItem> {
	final JobDetailActivityNewFrist activity;
	 /**
	  * This is the row layout that getView inflates; it can differ from the layout given to
	  * ArrayAdapter only if someone changes this field.
	  */
	 int layoutResId;
	 LayoutInflater inflater;


	public JobListAdapter(JobDetailActivityNewFrist activity,
                          Context context, int layoutId, List<JobListItem> objects) {
		super(context, layoutId, objects);
        this.activity = activity;
		this.layoutResId = layoutId;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final JobListItem item = getItem(position);
		// A recycled row is reused as it is; only a null one gets a new inflate.
		if (convertView == null) {
			convertView = inflater.inflate(layoutResId, parent, false);
		}
		TextView tvSalaryUnit = ViewHolder
				.get(convertView, R.id.tv_job_salary_unit);
		TextView tvSalary = ViewHolder.get(convertView, R.id.tv_job_salary);
		TextView tvSubTitle = ViewHolder
				.get(convertView, R.id.tv_job_subtitle);
		TextView tvTitle = ViewHolder.get(convertView, R.id.tv_job_title);
		TextView tvJobName = ViewHolder.get(convertView, R.id.tv_job_name);
        TextView tvHeadCount = ViewHolder.get(convertView, R.id.tv_head_count);
		TextView tvDistance = ViewHolder.get(convertView, R.id.tv_distance);
		ImageView ivLogo = ViewHolder.get(convertView, R.id.imv_logo);
		TextView tvHasApplied=ViewHolder.get(convertView, R.id.has_signed);
		activity.imageLoader.displayImage(item.logo, ivLogo, JobDetailActivityNewFrist.getImageOptions(activity));
		tvJobName.setText(item.job_title);
		tvTitle.setText(item.title);
		tvSubTitle.setText(item.sub_title);
		tvSalaryUnit.setText(item.base_treatment_unit);
		tvSalary.setText(item.base_treatment);
        // The head count gets a unit suffix, so 5 is shown as "5名".
        tvHeadCount.setText(item.head_count+"名");
		// Distance and unit are joined without a space, so "1.2" and "km" give "1.2km".
		tvDistance.setText(item.dist + item.dist_unit);
        // Both branches set the visibility because a recycled row still holds the badge state of
        // its earlier item.
        if(item.is_apply==1){
            tvHasApplied.setVisibility(View.VISIBLE);
        } else {
            tvHasApplied.setVisibility(View.GONE);
        }
		// The listener is replaced on every bind, so a recycled row opens its current item, not
		// the one it showed before.
		convertView.setOnClickListener(new JobItemClickListener(this, item));
		return convertView;
	}
}
