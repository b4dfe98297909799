package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import wellaza.UrlTaoFragmentActivity;
import wellaza.bean.ShareResp;
import wellaza.controller.CommonController;

import java.util.LinkedHashMap;

/**
 * Keeps links inside the page; a share link asks the server what to share and opens the share
 * sheet (UrlTaoShareHandler).
 */
public class UrlWebViewClient2 extends WebViewClient {
	final UrlTaoFragmentActivity activity;

	public UrlWebViewClient2(UrlTaoFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Links under these two paths are posted to the server instead of being loaded. The
		// ShareResp reply goes to the activity's handler.
		if (url.startsWith("http://www.appserver.example/PointReward/BigSpecialFood/")
				|| url.startsWith("http://www.appserver.example/Mall/Sharejizan/")) {
			CommonController.getInstance().post(url, new LinkedHashMap<String, String>(), activity,
					UrlTaoFragmentActivity.getHandler(activity), ShareResp.class);
		} else {
			view.loadUrl(url);
		}
		// True in both branches, so no link ever leaves this WebView.
		return true;
	}
}
