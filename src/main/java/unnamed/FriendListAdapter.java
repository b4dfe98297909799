/*
 * ArrayAdapter of FriendInfo rows for ActUserListActivity. Each row is inflated from the given
 * layout or reused, and its subviews are fetched through ViewHolder. The logo is loaded with the
 * activity's image loader and display options, the text fields are filled from the bean, and the
 * VIP and expert badges are toggled. Each row also gets a new FriendItemClickListener bound to its
 * bean.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.ActUserListActivity;
import wellaza.bean.FriendInfo;
import wellaza.util.ViewHolder;

import java.util.List;

public class FriendListAdapter extends ArrayAdapter<FriendInfo> {
	final ActUserListActivity activity;
	int layoutResId;
	LayoutInflater inflater;

	public FriendListAdapter(ActUserListActivity activity, Context context, int resource, List objects) {
		super(context, resource, objects);
		this.activity = activity;
		this.layoutResId = resource;
		this.inflater = activity.getLayoutInflater();
	}

	@SuppressWarnings("deprecation")
	public View getView(int position, View convertView, ViewGroup parent) {
		final FriendInfo bean = getItem(position);
		// A recycled row is reused when one is given. Every view below is set again, so a reused
		// row shows nothing from its previous item.
		if (convertView == null) {
			convertView = this.inflater.inflate(this.layoutResId, parent, false);
		}
		TextView messageTextView = (TextView) ViewHolder.get(convertView, R.id.text);
		TextView nameTextView = (TextView) ViewHolder.get(convertView, R.id.name);
		TextView addTimeTextView = (TextView) ViewHolder.get(convertView, R.id.add_time);
		ImageView logoImageView = (ImageView) ViewHolder.get(convertView, R.id.click_logo);
		ImageView vipFlagImageView = (ImageView) ViewHolder.get(convertView, R.id.vip_flag);
		ImageView expertFlagImageView = (ImageView) ViewHolder.get(convertView, R.id.expert_flag);
		// Both blocks are set on each call, because a recycled row may come back with either block
		// visible.
		convertView.findViewById(R.id.thumb_layout).setVisibility(View.VISIBLE);
		convertView.findViewById(R.id.user_info_layout).setVisibility(View.GONE);
		activity.imageLoader.displayImage(bean.logo, logoImageView, ActUserListActivity.getDisplayOptions(activity));
		messageTextView.setText(bean.subtitle);
		nameTextView.setText(bean.true_name);
		addTimeTextView.setText(bean.time_title);
		// The badge shows only for the exact string "1"; null, "0" or any other value hides it.
		// Putting the constant first avoids calling equals on a null field.
		if ("1".equals(bean.is_vip)) {
			vipFlagImageView.setVisibility(View.VISIBLE);
		} else {
			vipFlagImageView.setVisibility(View.GONE);
		}
		// Same rule as the VIP badge: only "1" in is_talent shows the expert flag.
		if ("1".equals(bean.is_talent)) {
			expertFlagImageView.setVisibility(View.VISIBLE);
		} else {
			expertFlagImageView.setVisibility(View.GONE);
		}
		convertView.setOnClickListener(new FriendItemClickListener(this, bean));
		return convertView;
	}

}
