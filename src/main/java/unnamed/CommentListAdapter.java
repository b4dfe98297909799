/*
 * Binds CommentFriendInfo items to rows of a comment list, inflating a row only when no old view
 * is offered. An item with an empty id is the loading row, which asks the activity to request
 * comments and shows the loading view. Other rows show the commenter's avatar with a tap listener,
 * the VIP and talent badges, the relation, the user name, the comment text and the time.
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

import wellaza.CommentListActivity;
import wellaza.bean.CommentFriendInfo;
import wellaza.util.ViewHolder;

import java.util.List;

public class CommentListAdapter extends ArrayAdapter<CommentFriendInfo> {
	LayoutInflater layoutInflater;
	final CommentListActivity activity;
	int layoutResId;
	
	public CommentListAdapter(CommentListActivity activity, Context context, int layoutResource,
			List<CommentFriendInfo> objects) {
		super(context, layoutResource, objects);
		this.activity = activity;
		this.layoutResId = layoutResource;
		layoutInflater = activity.getLayoutInflater();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentFriendInfo item = getItem(position);
		// Rows are reused, so each branch below sets both the message view and the loading view.
		if(convertView == null) {
			convertView = layoutInflater.inflate(layoutResId, parent, false);
		}
		TextView relation = ViewHolder.get(convertView, R.id.sub_title);
		TextView userName = ViewHolder.get(convertView, R.id.title);
		TextView content = ViewHolder.get(convertView, R.id.statues_name);
		TextView time = ViewHolder.get(convertView, R.id.comment_time);
		ImageView iconImageView = ViewHolder.get(convertView, R.id.icon_image_view);
		ImageView vipImage = ViewHolder.get(convertView, R.id.vip_image_view);
		ImageView talentImage = ViewHolder.get(convertView, R.id.talent_image_view);
		if(TextUtils.isEmpty(item.id)) {
			CommentListActivity.requestComments(activity);
			convertView.findViewById(R.id.my_msg_view).setVisibility(View.GONE);
			convertView.findViewById(R.id.loading).setVisibility(View.VISIBLE);
		} else {
			convertView.findViewById(R.id.my_msg_view).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.loading).setVisibility(View.GONE);
			iconImageView.setOnClickListener(new CommentListAvatarListener(this, item));
			activity.imageLoader.displayImage(item.fuser.logo, iconImageView,
					CommentListActivity.getDisplayOptions(activity));
			// A badge shows only when its flag is exactly "1"; any other value, null included,
			// hides it. Hiding is needed because a reused row may still show a badge from an
			// earlier item.
			if ("1".equals(item.fuser.is_vip)) {
				vipImage.setVisibility(View.VISIBLE);
			}else {
				vipImage.setVisibility(View.GONE);
			}
			if ("1".equals(item.fuser.is_talent)) {
				talentImage.setVisibility(View.VISIBLE);
			}else {
				talentImage.setVisibility(View.GONE);
			}
			relation.setText(item.relation);
			userName.setText(item.fuser.user_name);
			// Newlines become spaces, so content "a\nb" shows as "a b"; content must not be null
			// here.
			content.setText(item.content.replace("\n", " "));
			time.setText(item.add_time);
			
		}
		return convertView;
	}

}
