/*
 * Toggles one industry's selection: status "1" becomes "0" and shows logo2, any other value
 * becomes "1" and shows logo1. The status lives on the shared item, so the adapter's next bind and
 * the submit handler both see the change.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import wellaza.FavoriteCareerActivity;
import wellaza.bean.IndustryInfo;

class IndustryItemClickListener implements View.OnClickListener {

	final ImageView icon;
	final IndustryInfo item;
	final IndustryAdapter2 adapter;

	IndustryItemClickListener(IndustryAdapter2 adapter, IndustryInfo item, ImageView icon) {
		this.adapter = adapter;
		this.item = item;
		this.icon = icon;
	}

	@Override
	public void onClick(View view) {
		if (TextUtils.equals(item.status, "1")) {
			adapter.activity.imageLoader.displayImage(item.logo2,
					icon, FavoriteCareerActivity.getImageOptions(adapter.activity));
			item.status = "0";
		} else {
			adapter.activity.imageLoader.displayImage(item.logo1,
					icon, FavoriteCareerActivity.getImageOptions(adapter.activity));
			item.status = "1";
		}
	}
}
