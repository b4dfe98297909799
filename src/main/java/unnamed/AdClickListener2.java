/*
 * Opens the web page behind one banner ad of the discovery fragment's ad list and chooses the
 * viewer activity by the ad's link_type. The listener keeps only the adapter and a position, and
 * looks the item up in FoundFragment.getAdList on each click. That position must therefore still
 * be valid in the list when the tap happens.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.litesuits.http.log.HttpLog;

import wellaza.UrlFragmentActivity;
import wellaza.UrlTaoFragmentActivity;
import wellaza.bean.AdimageListItem;
import wellaza.fragment.FoundFragment;

class AdClickListener2 implements View.OnClickListener {
	final AdBannerAdapter adapter;
	final int position;

	AdClickListener2(AdBannerAdapter allBannerAdapter, int position) {
		this.adapter = allBannerAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		HttpLog.e("aab", "click");
		// An ad with an empty or null url does nothing on click.
		if (!TextUtils.isEmpty(FoundFragment.getAdList(adapter.fragment).get(position).url)) {
			if (TextUtils.isEmpty(FoundFragment.getAdList(adapter.fragment).get(position).link_type)) {
				intent = new Intent(adapter.fragment.context,
						UrlFragmentActivity.class);
			} else if (FoundFragment.getAdList(adapter.fragment).get(position).link_type
					.contains("taobao.com")) {
				intent = new Intent(adapter.fragment.context,
						UrlTaoFragmentActivity.class);
			} else {
				intent = new Intent(adapter.fragment.context,
						UrlFragmentActivity.class);

			}

			intent.putExtra("title", FoundFragment.getAdList(adapter.fragment).get(position).title);
			intent.putExtra("url_string", FoundFragment.getAdList(adapter.fragment).get(position).url);
			adapter.fragment.startActivity(intent);
		}

	}
}
