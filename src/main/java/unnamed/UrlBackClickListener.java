/*
 * Handles the back button of the web screen: it steps back in the static WebView's history when it
 * can, and otherwise leaves to the main screen through exitToMain.
 */
package unnamed;

import android.view.View;

import wellaza.UrlFragmentActivity;

public class UrlBackClickListener implements View.OnClickListener {

	final UrlFragmentActivity activity;

	public UrlBackClickListener(UrlFragmentActivity urlFragmentActivity) {
		this.activity = urlFragmentActivity;
	}

	@Override
	public void onClick(View arg0) {
		if (UrlFragmentActivity.webView.canGoBack()) {
			UrlFragmentActivity.webView.goBack();
		} else {
			UrlFragmentActivity.exitToMain(activity);
		}
	}
}
