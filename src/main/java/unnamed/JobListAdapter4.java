/*
 * Binds the discovery fragment's job entries into list rows. getView inflates the row layout only
 * when no view is recycled, fills its texts and logo from one JobListItem, and attaches a
 * JobItemClickListener4 for that item. The inflater, the imageLoader and the image options all
 * come from the FoundFragment, so its activity must be set before this adapter is built.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.bean.JobListItem;
import wellaza.fragment.FoundFragment;
import wellaza.util.ViewHolder;

import java.util.List;

public class JobListAdapter4 extends ArrayAdapter<JobListItem> {
	final FoundFragment fragment;
	LayoutInflater inflater;
	int layoutRes;

	
	public JobListAdapter4(FoundFragment fragment, Context context,
			int textViewResourceId, List<JobListItem> list) {
		super(context, textViewResourceId, list);
		this.fragment = fragment;
		// The resource that ArrayAdapter receives as a text view id is reused here as the whole
		// row layout.
		this.layoutRes = textViewResourceId;
		this.inflater = fragment.activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		JobListItem item = getItem(position);

		if (convertView == null) {

				convertView = inflater.inflate(layoutRes,
						parent, false);
			

		}

		TextView industry_name = ViewHolder.get(convertView, R.id.subtitle);
		TextView job_title = ViewHolder.get(convertView, R.id.job_title);
		TextView base_treatment = ViewHolder.get(convertView,
				R.id.base_treatment);
		TextView head_count = ViewHolder.get(convertView, R.id.head_count);
		TextView title = ViewHolder.get(convertView, R.id.title);
		TextView distance = ViewHolder.get(convertView, R.id.distance);
		ImageView logo = ViewHolder.get(convertView, R.id.image);
		// Both sections are set on every bind, so the row always shows the job part and hides the
		// ad part, whatever the layout's default is.
		convertView.findViewById(R.id.job_summary).setVisibility(View.VISIBLE);
		convertView.findViewById(R.id.ad_summary).setVisibility(View.GONE);
		

		fragment.imageLoader.displayImage(item.logo, logo,
				FoundFragment.getPlainImageOptions(fragment));
		// 公司行业
		industry_name.setText(item.sub_title);
		// 职位名称
		job_title.setText(item.job_title);
		// 岗位数量
		head_count.setText(item.head_count + "人");
		title.setText(item.title);
		base_treatment.setText(item.base_treatment);
		// Value and unit are joined with no space, so 1.2 and km show as 1.2km.
		distance.setText(item.dist + item.dist_unit);

		convertView.setOnClickListener(new JobItemClickListener4(this, item));

		return convertView;
	}
	


}
