/*
 * Binds system messages to list rows and also drives paging: an item with an empty id stands for
 * the footer, and binding it asks SystemMsgActivity for the next page. A real message gets its
 * avatar loaded through the activity's image loader and its text fields filled. It also gets two
 * click listeners: one on the avatar for the sender's page and one on the whole row for reading
 * and navigating.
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

import wellaza.R;
import wellaza.SystemMsgActivity;
import wellaza.bean.MsgInfo;
import wellaza.util.ViewHolder;

import java.util.List;

public class MsgInfoAdapter2 extends ArrayAdapter<MsgInfo>{
	LayoutInflater inflater;
	int layoutId;
	final SystemMsgActivity activity;


	public MsgInfoAdapter2(SystemMsgActivity activity ,Context context, int resource, List<MsgInfo> objects) {
		super(context, resource, objects);
		this.layoutId = resource;
		this.activity = activity;
		// The inflater is taken from the activity argument rather than from the context.
		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MsgInfo info = getItem(position);
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, parent, false);
		}
		TextView txtContentView = ViewHolder.get(convertView, R.id.txt_msg_content);
		TextView txtNameView = ViewHolder.get(convertView, R.id.txt_msg_name);
		TextView txtTimeView = ViewHolder.get(convertView, R.id.txt_msg_pub_date);
		ImageView imgAvatarView = ViewHolder.get(convertView, R.id.img_msg_avatar);
		
		// an item without id is the footer: reaching it loads the next page
		if(TextUtils.isEmpty(info.id)){
			SystemMsgActivity.requestMsgPage(activity);
			convertView.findViewById(R.id.msg_content_container).setVisibility(View.GONE);
			convertView.findViewById(R.id.footer_layout).setVisibility(View.VISIBLE);
		}else{
			// Both branches set the visibility of the content and footer views, because a recycled
			// row may have been a footer or a message before.
			convertView.findViewById(R.id.msg_content_container).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.footer_layout).setVisibility(View.GONE);
			
			activity.imageLoader.displayImage(info.logo, imgAvatarView, SystemMsgActivity.getImageOptions(activity));
			// Line breaks become spaces so the content shows as one run of text.
			txtContentView.setText(info.content.replaceAll("\n", " "));
			txtNameView.setText(info.name);
			txtTimeView.setText(info.add_time);
			imgAvatarView.setOnClickListener(new MsgAvatarClickListener2(this, info));
			convertView.setOnClickListener(new MsgItemClickListener2(this, info));
		}
		return convertView;
	}
}
