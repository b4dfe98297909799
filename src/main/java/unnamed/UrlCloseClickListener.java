/*
 * Closes the web screen on click through exitToMain and skips any WebView history, unlike the back
 * button.
 */
package unnamed;

import android.view.View;

import wellaza.UrlFragmentActivity;

public class UrlCloseClickListener implements View.OnClickListener {

	final UrlFragmentActivity activity;

	public UrlCloseClickListener(UrlFragmentActivity urlFragmentActivity) {
		this.activity = urlFragmentActivity;
	}

	@Override
	public void onClick(View arg0) {
		UrlFragmentActivity.exitToMain(activity);
	}

}
