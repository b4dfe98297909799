/*
 * Leaves the Tao web screen on click through goBack and skips any remaining WebView history.
 */
package unnamed;

import android.view.View;

import wellaza.UrlTaoFragmentActivity;

public class UrlTaoCloseClickListener implements View.OnClickListener {

	final UrlTaoFragmentActivity activity;

	public UrlTaoCloseClickListener(UrlTaoFragmentActivity urlFragmentActivity) {
		this.activity = urlFragmentActivity;
	}

	@Override
	public void onClick(View arg0) {
		UrlTaoFragmentActivity.goBack(activity);
	}

}
