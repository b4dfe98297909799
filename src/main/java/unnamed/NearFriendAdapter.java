/*
 * Binds nearby-person rows. Each call reuses or inflates the row, loads the round avatar, fills
 * subtitle, name and distance, and toggles the vip and talent badges. It then attaches a click
 * listener that opens the person's profile. It uses several of the same view ids as
 * CircleListAdapter and forces the same launch and select visibilities.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.bean.FriendInfo;
import wellaza.fragment.FoundFragment;
import wellaza.util.ViewHolder;

import java.util.List;

public class NearFriendAdapter extends ArrayAdapter<FriendInfo> {
	final FoundFragment fragment;
	LayoutInflater inflater;
	int layoutResId;

	public NearFriendAdapter(FoundFragment foundFragment, Context context,
			int resource, List<FriendInfo> objects) {
		super(context, resource, objects);
		fragment = foundFragment;
		layoutResId = resource;
		// The inflater comes from the fragment's activity, which must therefore be set when the
		// adapter is built.
		inflater = this.fragment.activity.getLayoutInflater();
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FriendInfo info = this.getItem(position);

        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        TextView tvTitle = (TextView) ViewHolder.get(convertView,
				R.id.iv_hot_circle_topic);
        TextView tvname = (TextView) ViewHolder.get(convertView,
				R.id.iv_hot_circle_name);
        TextView distance = (TextView) ViewHolder.get(convertView,
				R.id.find_tv_distance);
        ImageView imgIcon = (ImageView) ViewHolder.get(convertView,
				R.id.iv_hot_circle_avatar2);
        ImageView vip = (ImageView) ViewHolder.get(convertView,
				R.id.find_iv_vip);
        ImageView talent = (ImageView) ViewHolder.get(convertView,
				R.id.find_iv_talent);
        convertView.findViewById(R.id.fl_launch).setVisibility(View.VISIBLE);
        convertView.findViewById(R.id.iv_find_select).setVisibility(View.GONE);
        this.fragment.imageLoader.displayImage(info.logo, imgIcon, FoundFragment.getRoundImageOptions(fragment));
        tvTitle.setText(info.subtitle);
        tvname.setText(info.true_name);
        // Number and unit are joined as text, so 1.2 and km show as 1.2km.
        distance.setText(info.dist_num + info.dist_unit);
        // Only "1" shows a badge; any other value, null included, hides it with GONE so no gap is
        // left.
        if ("1".equals(info.is_vip)) {
            vip.setVisibility(View.VISIBLE);
        } else {
            vip.setVisibility(View.GONE);
        }
        if ("1".equals(info.is_talent)) {
            talent.setVisibility(View.VISIBLE);
        } else {
            talent.setVisibility(View.GONE);
        }
        // Rebuilt on each bind so a recycled row opens the person it now shows.
        convertView.setOnClickListener(new FriendItemClickListener4(this, info));
        return convertView;
    }
}
