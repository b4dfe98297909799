/*
 * Binds PersonItem search results to rows for the search activity, reusing recycled views. An item
 * whose user_id is "-1" serves as a placeholder: binding it calls requestSearch and shows the
 * loading layout. Other items show the avatar and true name and open that person's profile when
 * the row is tapped.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.SearchMActivity;
import wellaza.bean.PersonItem;
import wellaza.util.ViewHolder;

import java.util.List;

public class SearchPersonAdapter extends ArrayAdapter<PersonItem> {
	final SearchMActivity activity;
	int layoutRes;
	LayoutInflater inflater;

	public SearchPersonAdapter(final SearchMActivity activity, final Context context, final int layoutRes, final List objects) {
		super(context, layoutRes, objects);
		this.activity = activity;
		this.layoutRes = layoutRes;
		inflater = activity.getLayoutInflater();
	}
	
	public View getView(final int position, View convertView, final ViewGroup parent) {
		final PersonItem item = getItem(position);
		
		if (convertView == null) {
			convertView = inflater.inflate(layoutRes, parent, false);
		}
		
		final ImageView avatar = ViewHolder.get(convertView, R.id.imgAvatar);
		final TextView trueName = ViewHolder.get(convertView, R.id.tvwUsername);
		
		// TextUtils.equals tolerates a null user_id, and a null id is treated as a real item here.
		if (!TextUtils.equals("-1", item.user_id)) {
			convertView.findViewById(R.id.llyMessage).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.llyLoading).setVisibility(View.GONE);
			
			activity.imageLoader.displayImage(item.logo, avatar, SearchMActivity.getDisplayOptions(activity));
			trueName.setText(item.true_name);
			
			convertView.setOnClickListener(new SearchPersonClickListener(this, item));
		} else {
			SearchMActivity.requestSearch(activity);

			// Visibility is set in both branches because recycled views may carry the other state,
			// and each bind of the placeholder issues another search request.
			convertView.findViewById(R.id.llyMessage).setVisibility(View.GONE);
			convertView.findViewById(R.id.llyLoading).setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}
}
