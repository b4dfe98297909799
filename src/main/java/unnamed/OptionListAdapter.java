/*
 * Array adapter that renders each option string into a row layout. Each row gets a click listener
 * carrying that row's position and text, so tapping a row applies the option to the registration
 * form.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import wellaza.RegisterActivity;
import wellaza.util.ViewHolder;

import java.util.List;

public class OptionListAdapter extends ArrayAdapter<String>{

	LayoutInflater inflater;
	int resourceId;
	final RegisterActivity activity;
	public OptionListAdapter(RegisterActivity activity,Context context, int resourceId,List<String> objects) {
		super(context, resourceId, objects);
		this.activity = activity;
		this.resourceId = resourceId;
		inflater = activity.getLayoutInflater();
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		String operation = getItem(position);
		View view;
		// Recycled rows are reused as they are. The text and a new listener are set on every call,
		// so a reused view never keeps a stale position.
		if (convertView == null){
			view = inflater.inflate(resourceId,parent,false);
		}else{
			view = convertView;
		}
		TextView main = ViewHolder.get(view, R.id.tv_tags);
		main.setText(operation);
		view.setOnClickListener(new OptionItemClickListener(this, position, operation));
		return view;
	}

}
