/*
 * Binds MsgInfo entries to rows for the reward-message activity, reusing recycled row views and
 * finding child views through ViewHolder. An item with an empty id serves as a loading
 * placeholder: binding it asks the activity to reload messages and shows the loading layout
 * instead of the message layout. Real items get their avatar, content, subtitle and time filled
 * in, with click listeners on the avatar and the whole row.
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

import wellaza.RewardMsgActivity;
import wellaza.bean.MsgInfo;
import wellaza.util.Common;
import wellaza.util.ViewHolder;
import wellaza.view.TweetTextView;

import java.util.List;

public class MsgInfoAdapter extends ArrayAdapter<MsgInfo> {
	final RewardMsgActivity activity;
	int layoutRes;
	LayoutInflater inflater;

	public MsgInfoAdapter(final RewardMsgActivity activity, final Context context, final int layoutRes, final List objects) {
		super(context, layoutRes, objects);
		this.activity = activity;
		this.layoutRes = layoutRes;
		inflater = activity.getLayoutInflater();
	}
	
	public View getView(final int position, View convertView, final ViewGroup parent) {
		final MsgInfo item = getItem(position);
		
		if (convertView == null) {
			convertView = inflater.inflate(layoutRes, parent, false);
		}
		
		final TweetTextView content = ViewHolder.get(convertView, R.id.tvwContent);
		final TextView subtitle = ViewHolder.get(convertView, R.id.tvwUsername);
		final TextView addTime = ViewHolder.get(convertView, R.id.tvwAddTime);
		final ImageView logo = ViewHolder.get(convertView, R.id.imgLogo);
		
		// getView runs each time the placeholder row comes into view, so every such bind calls
		// reloadMessages again.
		if (TextUtils.isEmpty(item.id)) {
			RewardMsgActivity.reloadMessages(activity);
			convertView.findViewById(R.id.llyMessage).setVisibility(View.GONE);
			convertView.findViewById(R.id.llyLoading).setVisibility(View.VISIBLE);
		} else {
			// Both visibilities are set in each branch because a recycled view may still show the
			// other state.
			convertView.findViewById(R.id.llyMessage).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.llyLoading).setVisibility(View.GONE);
			
			activity.imageLoader.displayImage(item.logo, logo, RewardMsgActivity.getAvatarOptions(activity));
	        Common.setConTent(content, item.content);
	        subtitle.setText(item.subtitle);
	        addTime.setText(item.add_time);
	        
	        logo.setOnClickListener(new MsgAvatarClickListener(this, item));
	        convertView.setOnClickListener(new MsgItemClickListener(this, item));
		}
		
		return convertView;
	}
}
