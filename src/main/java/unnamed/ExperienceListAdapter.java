/*
 * Array adapter that renders work-experience items for the list screen. Each row shows title,
 * company and in-company dates; its edit area gets a new click listener to edit the item and a
 * long-click listener to delete it, both holding this adapter to reach the activity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.ExperienceListActivity;
import wellaza.bean.WorkExperienceListItem;
import wellaza.util.ViewHolder;

import java.util.List;

public class ExperienceListAdapter extends ArrayAdapter<WorkExperienceListItem> {

	/**
	 * Row listeners go through this field to start activities and to keep the dialog on the
	 * activity.
	 */
	final ExperienceListActivity activity;
	LayoutInflater inflater;
	int layoutResId;

	public ExperienceListAdapter(ExperienceListActivity activity,
			Context context, int resource, List<WorkExperienceListItem> objects) {
		super(context, resource, objects);
		this.activity = activity;
		layoutResId = resource;
		// The inflater comes from the activity, while rows use the same layout id passed to the
		// superclass.
		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView,
			ViewGroup parent) {
		final WorkExperienceListItem item = getItem(position);
		// A row is inflated only when the list offers none to recycle; attachToRoot false leaves
		// adding it to the parent to the list view.
		if (convertView == null) {
			convertView = inflater.inflate(layoutResId, parent, false);
		}
		final TextView title = (TextView) ViewHolder.get(convertView, R.id.title);
		final TextView company = (TextView) ViewHolder.get(convertView, R.id.company);
		final TextView duration = (TextView) ViewHolder.get(convertView, R.id.duration);
		RelativeLayout editLayout = (RelativeLayout) ViewHolder.get(convertView, R.id.experience_item_edit_layout);
		title.setText(item.title);
		company.setText(item.company_name);
		duration.setText(item.in_company_date);
		// Both listeners are replaced on every bind, so a recycled row always acts on the item and
		// position it now shows.
		editLayout.setOnClickListener(new ExperienceItemClickListener(this, item));
		
		editLayout.setOnLongClickListener(new ExperienceItemLongClickListener(this, position, item));

		return convertView;
	}
}
