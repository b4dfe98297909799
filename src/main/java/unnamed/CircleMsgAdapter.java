/*
 * Binds each MsgInfo of a circle message list to a row view, inflating one only when no old view
 * is offered. A row whose item has an empty id is a loading row: binding it asks the activity to
 * refresh the message list and shows the loading view instead of the message view. Other rows get
 * the sender's avatar through the activity's image loader, the content, the subtitle and the time.
 * They also get one click listener on the avatar and one on the whole row, both created per bind.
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

import wellaza.CircleMsgActivity;
import wellaza.bean.MsgInfo;
import wellaza.util.Common;
import wellaza.util.ViewHolder;
import wellaza.view.TweetTextView;

import java.util.List;

public class CircleMsgAdapter extends ArrayAdapter<MsgInfo> {
	/**
	 * Owning activity: it supplies the inflater and the image loader, and the listeners built here
	 * read it through this field.
	 */
	final CircleMsgActivity activity;
	LayoutInflater layoutInflater;
	int layoutResId;
	
	public CircleMsgAdapter(CircleMsgActivity activity, Context context, int layoutResource, List<MsgInfo> objects) {
		super(context, layoutResource, objects);
		this.activity = activity;
		this.layoutResId = layoutResource;
		layoutInflater = activity.getLayoutInflater();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MsgInfo item = getItem(position);
		// Recycled rows keep whatever state an earlier item left, so both branches below set the
		// visibility of both the message view and the loading view.
		if(convertView == null) {
			convertView = layoutInflater.inflate(layoutResId, parent, false);
		}
		TweetTextView tweetTextView = ViewHolder.get(convertView, R.id.sub_title);
		TextView subtitle = ViewHolder.get(convertView, R.id.title);
		TextView time = ViewHolder.get(convertView, R.id.time);
		ImageView iconIv = ViewHolder.get(convertView, R.id.icon_image_view);
		if (TextUtils.isEmpty(item.id)){
			CircleMsgActivity.refreshMsgList(activity);
			convertView.findViewById(R.id.my_msg_view).setVisibility(View.GONE);
			convertView.findViewById(R.id.loading).setVisibility(View.VISIBLE);
		} else {
			convertView.findViewById(R.id.my_msg_view).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.loading).setVisibility(View.GONE);
			activity.imageLoader.displayImage(item.logo, iconIv, CircleMsgActivity.getAvatarOptions(activity));
			Common.setConTent(tweetTextView, item.content);
			subtitle.setText(item.subtitle);
			time.setText(item.add_time);
			// New listeners are made on every bind so a reused row always acts on the item it
			// shows now.
			iconIv.setOnClickListener(new CircleMsgAvatarListener(this, item));
			convertView.setOnClickListener(new CircleMsgItemClickListener(this, item));
		}
		return convertView;
	}
}
