/*
 * ArrayAdapter of string titles for an AcountActivity list. Each row is inflated from the given
 * layout or reused, shows its title, and gets a new CategoryItemClickListener holding its position
 * and title.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import wellaza.AcountActivity;
import wellaza.util.ViewHolder;

import java.util.List;

public class CategoryArrayAdapter extends ArrayAdapter<String> {
	final AcountActivity activity;
	int layoutResId;
	LayoutInflater inflater;

	/**
	 * The raw List goes to ArrayAdapter, and rows are inflated with the activity's own
	 * LayoutInflater.
	 */
	public CategoryArrayAdapter(AcountActivity activity, Context context, int resource, List objects) {
		super(context, resource, objects);
		this.activity = activity;
		this.layoutResId = resource;
		this.inflater = activity.getLayoutInflater();
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		final String title = getItem(position);
		// A recycled row is reused as it is. Its title and click listener are rebound below, so it
		// does not keep the previous item's handler.
		if (convertView == null) {
			convertView = this.inflater.inflate(this.layoutResId, parent, false);
		}
		((TextView) ViewHolder.get(convertView, R.id.category_item_title)).setText(title);
		convertView.setOnClickListener(new CategoryItemClickListener(this, position, title));
		return convertView;
	}
}
