package unnamed;

import android.content.Intent;

import wellaza.AboutUsActivity;
import wellaza.UrlFragmentActivity;
import wellaza.bean.AboutPrep;

/**
 * Opens the index-th about page in the web screen, once the pages have come.
 */
final class AboutUsPageOpener {

	static void open(AboutUsActivity activity, int index) {
		if (activity.getAboutUsResp() == null || activity.getAboutUsResp().list == null
				|| activity.getAboutUsResp().list.size() <= index) {
			return;
		}
		AboutPrep page = activity.getAboutUsResp().list.get(index);
		Intent intent = new Intent(activity, UrlFragmentActivity.class);
		intent.putExtra("title", page.title);
		intent.putExtra("url_string", page.url);
		activity.startActivity(intent);
	}
}
