/*
 * Binds EducationlistItem rows for the list screen. Each row shows the item's title and school
 * name; a tap opens it for editing and a long press asks to delete it. Views are inflated from the
 * layout id passed in, or reused from convertView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.EducationListActivity;
import wellaza.R;
import wellaza.bean.EducationlistItem;
import wellaza.util.ViewHolder;

import java.util.List;

public class EducationListAdapter extends ArrayAdapter<EducationlistItem> {

	final EducationListActivity activity;
  LayoutInflater inflater;
  int layoutId;

	public EducationListAdapter(EducationListActivity activity, Context context, int layoutResId,
      List<EducationlistItem> objects) {
        super(context, layoutResId, objects);
		this.activity = activity;
		layoutId = layoutResId;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final EducationlistItem educationlistItem = getItem(position);

		// Reusing convertView skips inflation for rows that scrolled off. Passing parent with
		// attachToRoot false applies the parent's layout params without adding the view to it.
		View view = null;
		if (convertView == null) {
			view = inflater.inflate(layoutId, parent, false);
		} else {
			view = convertView;
		}

		TextView educationTitle = ViewHolder.get(view,
				R.id.educationlist_time_education);
    RelativeLayout educationLayout = ViewHolder.get(view,
        R.id.educationlist_item_education);
		TextView educationName = ViewHolder.get(view, R.id.educationlist_name_education);
		educationTitle.setText(educationlistItem.title);
		educationName.setText(educationlistItem.school_name);
    // New listeners are attached on each bind, so a recycled row always acts on the item and
    // position it currently shows, not the ones it showed before.
    educationLayout.setOnClickListener(new EducationItemClickListener(this, educationlistItem));
    educationLayout.setOnLongClickListener(new EducationItemLongClickListener(this, position, educationlistItem));
		return view;
	}
}
