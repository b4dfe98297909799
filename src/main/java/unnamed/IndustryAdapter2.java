/*
 * Array adapter for the industry list on the favourite-career screen. Each row shows the industry
 * title and one of two logos by status, "1" showing logo1 and anything else logo2, and gets a
 * click listener that flips that status and swaps the icon in place.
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

import wellaza.FavoriteCareerActivity;
import wellaza.bean.IndustryInfo;
import wellaza.util.ViewHolder;

import java.util.List;

public class IndustryAdapter2 extends ArrayAdapter<IndustryInfo> {

	final FavoriteCareerActivity activity;
	LayoutInflater inflater;
	int layoutResId;

	public IndustryAdapter2(FavoriteCareerActivity activity,
			Context context, int resource, List<IndustryInfo> objects) {
		super(context, resource, objects);
		this.activity = activity;
		layoutResId = resource;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final IndustryInfo info = getItem(position);
		// A row is inflated only when there is none to recycle, and attachToRoot is false.
		if (convertView == null)
			convertView = inflater.inflate(layoutResId, parent, false);
		TextView titleView = (TextView) ViewHolder.get(convertView,
				R.id.industry_text2);
		final ImageView iconView = (ImageView) ViewHolder.get(convertView,
				R.id.industry_icon2);
		// TextUtils.equals accepts null, so an item with a null status takes the logo2 branch.
		if (TextUtils.equals(info.status, "1"))
			activity.imageLoader.displayImage(info.logo1, iconView,
					FavoriteCareerActivity.getImageOptions(activity));
		else
			activity.imageLoader.displayImage(info.logo2, iconView,
					FavoriteCareerActivity.getImageOptions(activity));

		titleView.setText(info.title);
		// The listener holds this item and this row's icon view, so a tap updates both without
		// rebinding; the changed status is what the submit handler later scans.
		convertView.setOnClickListener(new IndustryItemClickListener(this, info, iconView));

		return convertView;
	}
}
