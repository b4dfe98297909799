/*
 * Handles the back button of the Tao web screen: it steps back in the static WebView's history
 * when it can, and otherwise leaves through UrlTaoFragmentActivity.goBack.
 */
package unnamed;

import android.view.View;

import wellaza.UrlTaoFragmentActivity;

public class UrlTaoBackClickListener implements View.OnClickListener {

	final UrlTaoFragmentActivity activity;

	public UrlTaoBackClickListener(UrlTaoFragmentActivity urlFragmentActivity) {
		this.activity = urlFragmentActivity;
	}

	@Override
	public void onClick(View arg0) {
		if (UrlTaoFragmentActivity.webView.canGoBack()) {
			UrlTaoFragmentActivity.webView.goBack();
		} else {
			UrlTaoFragmentActivity.goBack(activity);
		}
	}
}
