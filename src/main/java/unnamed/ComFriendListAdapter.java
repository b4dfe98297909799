/*
 * Binds FriendInfo items to rows of a friend list, inflating a row only when no old view is
 * offered. An item with an empty true_name is the loading row: binding it triggers the activity's
 * friend load and shows only the loading view. Other rows show the avatar through the activity's
 * image loader, the sub_title as relation text and the true_name as user name.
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

import wellaza.ComFriendListActivity;
import wellaza.bean.FriendInfo;
import wellaza.util.ViewHolder;

import java.util.List;

public class ComFriendListAdapter extends ArrayAdapter<FriendInfo> {
	LayoutInflater layoutInflater;
	final ComFriendListActivity activity;
	int layoutResId;
	
	public ComFriendListAdapter(ComFriendListActivity activity, Context context, int layoutResource,
			List<FriendInfo> objects) {
		super(context, layoutResource, objects);
		this.activity = activity;
		this.layoutResId = layoutResource;
		layoutInflater = activity.getLayoutInflater();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FriendInfo item = getItem(position);
		// Reused rows carry an earlier item's state, which is why each branch below sets both the
		// message view and the loading view.
		if(convertView == null) {
			convertView = layoutInflater.inflate(layoutResId, parent, false);
		}
		TextView relation = ViewHolder.get(convertView, R.id.sub_title);
		TextView userName = ViewHolder.get(convertView, R.id.title);
		TextView count = ViewHolder.get(convertView, R.id.articles_count);
		TextView countLabel = ViewHolder.get(convertView, R.id.articles_count_label);
		TextView topicCount = ViewHolder.get(convertView, R.id.topic_count);
		ImageView iconImageView = ViewHolder.get(convertView, R.id.icon_image_view);
		// TextUtils.isEmpty is true for null and for "", so an item without a name counts as the
		// loading row either way.
		if(TextUtils.isEmpty(item.true_name)) {
			ComFriendListActivity.accessLoadFriends(activity);
			convertView.findViewById(R.id.my_msg_view).setVisibility(View.GONE);
			convertView.findViewById(R.id.loading).setVisibility(View.VISIBLE);
		} else {
			convertView.findViewById(R.id.my_msg_view).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.loading).setVisibility(View.GONE);
			activity.imageLoader.displayImage(item.logo, iconImageView,
					ComFriendListActivity.getDisplayOptions(activity));
			relation.setText(item.sub_title);
			userName.setText(item.true_name);
		}
		return convertView;
	}

}
