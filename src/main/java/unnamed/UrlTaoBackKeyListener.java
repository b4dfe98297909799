/*
 * Intercepts the hardware back key on key-down and steps back through the Tao screen's static
 * WebView history instead of leaving.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import wellaza.UrlTaoFragmentActivity;

public class UrlTaoBackKeyListener implements View.OnKeyListener {

	final UrlTaoFragmentActivity activity;

	public UrlTaoBackKeyListener(UrlTaoFragmentActivity urlFragmentActivity) {
		this.activity = urlFragmentActivity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& UrlTaoFragmentActivity.webView.canGoBack()) {
				UrlTaoFragmentActivity.webView.goBack();
				return true;
			}
		}
		// Key-up events, other keys and an empty history return false, so the system handles them
		// normally.
		return false;
	}
}
