/*
 * Binds hot-circle rows. Each call reuses or inflates the row layout, fills the name, counts,
 * content text and logo from one CircleGroupItem, and styles the join button by its join state. It
 * then attaches fresh click listeners. The join listener gets the row position, which the fragment
 * later uses to find the item when the join reply arrives; the row listener opens the circle.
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

import wellaza.bean.CircleGroupItem;
import wellaza.fragment.FoundFragment;
import wellaza.util.ViewHolder;

import java.util.List;

public class CircleListAdapter extends ArrayAdapter<CircleGroupItem> {
	final FoundFragment fragment;
	LayoutInflater inflater;
	int layoutResId;

	public CircleListAdapter(FoundFragment foundFragment, Context context,
			int textViewResourceId, List<CircleGroupItem> objects) {
		super(context, textViewResourceId, objects);
		fragment = foundFragment;
		layoutResId = textViewResourceId;
		// The inflater comes from the fragment's activity, so that field must be set when the
		// adapter is built.
		inflater = this.fragment.activity.getLayoutInflater();
	}

	@Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        final CircleGroupItem info = this.getItem(i);

        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent,
					false);
        }

        TextView memberCount = (TextView) ViewHolder.get(convertView,
				R.id.tv_circle_member_count);
        TextView title = (TextView) ViewHolder.get(convertView,
				R.id.iv_hot_circle_name);
        TextView topic = (TextView) ViewHolder.get(convertView,
				R.id.tv_circle_topic_count);
        TextView follow = (TextView) ViewHolder.get(convertView,
				R.id.iv_hot_circle_follow);
        TextView shuoshuo = (TextView) ViewHolder.get(convertView,
				R.id.iv_hot_circle_topic);
        ImageView imgIcon = (ImageView) ViewHolder.get(convertView,
				R.id.iv_hot_circle_avatar);
        // These two visibilities are set on every bind, so a recycled row never keeps other
        // values.
        convertView.findViewById(R.id.fl_launch).setVisibility(View.VISIBLE);
        convertView.findViewById(R.id.iv_find_select).setVisibility(View.GONE);
        // Fragment.getResources throws when the fragment is not attached, so a detached fragment
        // skips the button styling and leaves whatever the recycled row showed.
        if (this.fragment.isAdded()) {
            // Only the exact string "0" counts as not joined; any other value, null included, gets
            // the joined style.
            if ("0".equals(info.is_join)) {
                follow.setText("+ 加入");
                follow.setTextColor(this.fragment.getResources().getColor(R.color.white));
                follow.setBackgroundResource(R.drawable.find_mini_follow_btn_blue);
            } else {
                follow.setText("已加入");
                follow.setTextColor(this.fragment.getResources().getColor(R.color.find_follow_text));
                follow.setBackgroundResource(R.drawable.find_mini_follow_btn_gray);
            }
        }
        
        if (!TextUtils.isEmpty(info.content)) {
        	shuoshuo.setText(info.content);
        	shuoshuo.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the row the same height whether or not there is
			// content.
			shuoshuo.setVisibility(View.INVISIBLE);
		}
        
        topic.setText(info.t_number);
        memberCount.setText(info.p_number);
        title.setText(info.group_title);

        this.fragment.imageLoader.displayImage(info.logo, imgIcon, FoundFragment.getRoundImageOptions(fragment));
        // Listeners are rebuilt on each bind so a recycled row acts on the item it now shows, not
        // the one it first showed.
        follow.setOnClickListener(new JoinCircleClickListener(this, info, i));
        convertView.setOnClickListener(new OpenCircleClickListener(this, info));
        return convertView;
    }
}
