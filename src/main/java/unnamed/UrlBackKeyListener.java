/*
 * Intercepts the hardware back key on key-down and steps back through the static WebView's history
 * instead of leaving the screen.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import wellaza.UrlFragmentActivity;

public class UrlBackKeyListener implements View.OnKeyListener {

	final UrlFragmentActivity activity;

	public UrlBackKeyListener(UrlFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& UrlFragmentActivity.webView.canGoBack()) {
				UrlFragmentActivity.webView.goBack();
				return true;
			}
		}
		// Key-up events, other keys and an empty history return false, so the system handles them
		// as usual.
		return false;
	}
}
