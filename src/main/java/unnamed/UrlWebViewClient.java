/*
 * Routes link clicks inside the page WebView. Two server URL prefixes are posted to fetch share
 * info, and the reply goes to the activity's handler. The app-package prefix starts a download,
 * with a notification service and a toast. Every other URL loads in the same WebView. After each
 * page finishes, the share layout is hidden and the share button shows only when there is history
 * to go back to. Load errors clear the web cache, and form resubmissions are always resent.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.litesuits.http.log.HttpLog;

import wellaza.UrlFragmentActivity;
import wellaza.bean.AppsItem;
import wellaza.bean.ShareResp;
import wellaza.controller.CommonController;
import wellaza.service.DownloadNotificationService;

import java.util.LinkedHashMap;

public class UrlWebViewClient extends WebViewClient {

	final UrlFragmentActivity activity;

	private UrlWebViewClient(UrlFragmentActivity activity) {
		this.activity = activity;
	}

	/**
	 * The handler parameter is not stored. Share replies go to UrlFragmentActivity.getHandler
	 * instead.
	 */
	public UrlWebViewClient(UrlFragmentActivity activity,
			UrlShareHandler handler) {
		this(activity);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		HttpLog.e("aab", "url" + url);
		if (url
				.startsWith("http://www.appserver.example/PointReward/BigSpecialFood/")
				|| url.startsWith("http://www.appserver.example/Mall/Sharejizan/")) {
			// The request is posted with an empty parameter map.
			LinkedHashMap<String, String> o = new LinkedHashMap<String, String>();
			CommonController.getInstance().post(url, o, activity,
					UrlFragmentActivity.getHandler(activity), ShareResp.class);
		} else if (url.startsWith("http://img.imagehost.example/img/main/apps")) {// down
																			// apk
			AppsItem app = new AppsItem();
			// A fresh AppsItem carries only the URL into startDownload.
			app.url = url;
			Intent i = new Intent(activity, DownloadNotificationService.class);
			activity.startService(i);
			Toast.makeText(activity, "正在下载", Toast.LENGTH_SHORT).show();
			UrlFragmentActivity.startDownload(activity, app);
		} else {
			view.loadUrl(url);
		}
		// Returning true for every URL stops the WebView from loading it by itself, which is why
		// the else branch calls loadUrl explicitly.
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		UrlFragmentActivity.getShareLayout(activity).setVisibility(View.GONE);
		if (UrlFragmentActivity.webView.canGoBack()) {
			UrlFragmentActivity.getShareButton(activity).setVisibility(View.VISIBLE);
		} else {
			UrlFragmentActivity.getShareButton(activity).setVisibility(View.GONE);
		}

	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		UrlFragmentActivity.clearWebCache(activity, view);
	}

	@Override
	public void onFormResubmission(WebView view, Message dontResend,
			Message resend) {
		// The original POST is always sent again without asking the user.
		resend.sendToTarget();
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

}
