/*
 * Shows a web page whose title and address arrive as the title and url_string extras, with
 * JavaScript and DOM storage enabled. init looks up the views and registers listeners; onCreate
 * then configures the static webView and loads url, so it needs those fields set first. The class
 * also builds a bottom share dialog with four targets, and it starts or installs app downloads,
 * marking each AppsItem and posting EventBus events. Listener and handler classes in unnamed/ call
 * these through the static accessors, and back press goes through exitToMain.
 */
package wellaza;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import de.greenrobot.event.EventBus;

import wellaza.bean.AppsItem;
import wellaza.bean.ShareUrlList;
import wellaza.download.ApkUtils;
import wellaza.download.AppEvent;
import wellaza.download.DownloadManager;
import wellaza.download.DownloadUtils;
import wellaza.download.Downloader;
import wellaza.util.ScreenManager;

import java.io.File;
import java.util.HashMap;

import unnamed.UrlShareHandler;
import unnamed.UrlBackClickListener;
import unnamed.UrlCloseClickListener;
import unnamed.UrlBackKeyListener;
import unnamed.UrlWechatMomentsShareListener;
import unnamed.UrlWechatShareListener;
import unnamed.UrlQZoneShareListener;
import unnamed.UrlQQShareListener;
import unnamed.AppDownloadListener2;
import unnamed.UrlWebViewClient;

/**
 * 显示网页内容的页面
 */
@SuppressLint("JavascriptInterface")
public class UrlFragmentActivity extends BaseActivity implements
		PlatformActionListener {

	/**
	 * Static, so it points at the view of the most recent page whose init ran; onDestroy nulls it
	 * only while it still points at that page's own view.
	 */
	public static WebView webView;
	private String title, url;
	private TextView titleView;
	private ImageView backButton, shareButton;
	private Handler handler = new UrlShareHandler(this);
	private Dialog shareDialog;
	private RelativeLayout shareLayout;
	protected static final String TAG = "aab";

	/**
	 * Static accessors let the listener and handler classes in unnamed/ reach private state and
	 * methods.
	 */
	public static Handler getHandler(UrlFragmentActivity a) {
		return a.handler;
	}

	public static Dialog getShareDialog(UrlFragmentActivity a) {
		return a.shareDialog;
	}

	public static RelativeLayout getShareLayout(UrlFragmentActivity a) {
		return a.shareLayout;
	}

	public static ImageView getShareButton(UrlFragmentActivity a) {
		return a.shareButton;
	}

	public static void showShareDialog(UrlFragmentActivity a, ShareUrlList share) {
		a.showShareDialog(share);
	}

	public static void clearWebCache(UrlFragmentActivity a, WebView view) {
		a.clearWebCache(view);
	}

	public static void startDownload(UrlFragmentActivity a, AppsItem item) {
		a.startDownload(item);
	}

	public static void installApk(UrlFragmentActivity a, AppsItem item) {
		a.installApk(item);
	}

	public static void exitToMain(UrlFragmentActivity a) {
		a.exitToMain();
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);
		// Uses webView, shareButton and url, which init assigns; these lines need init to have run
		// before them.
		UrlWebViewClient webViewClient = new UrlWebViewClient(this, null);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		shareButton.setVisibility(View.GONE);

		webView.setWebChromeClient(new WebChromeClient());

		webSettings.setDomStorageEnabled(true);
		
		webView.setWebViewClient(webViewClient);
		webView.loadUrl(url);

	}

	@Override
	public void init() {
		title=getIntent().getStringExtra("title");
		url=getIntent().getStringExtra("url_string");
		webView = (WebView) findViewById(R.id.webView);//跳转的网页模块
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(title); //显示的标题，和传的值有关
		backButton = (ImageView) findViewById(R.id.backLayout);
		backButton.setVisibility(View.VISIBLE);

		shareButton = (ImageView) findViewById(R.id.share_button2);
		shareLayout = (RelativeLayout) findViewById(R.id.shareLayout);
		backButton.setOnClickListener(new UrlBackClickListener(this));
		shareButton.setOnClickListener(new UrlCloseClickListener(this));
		webView.setOnKeyListener(new UrlBackKeyListener(this));

		DownloadManager.init();

	}

	/**
	 * All three share callbacks do nothing.
	 */
	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> res) {
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {

	}

	@Override
	public void onCancel(Platform platform, int action) {

	}

	/**
	 * 清除WebView缓存
	 */
	private void clearWebCache(WebView myWebView) {
		// 清理Webview缓存数据
		myWebView.clearCache(true);
		// The true argument to clearCache removes disk cache files as well as memory; history and
		// form data are then cleared too.
		myWebView.clearHistory();
		myWebView.clearFormData();
	}

	/**
	 * Builds a new dialog on each call and replaces shareDialog; each target button gets a
	 * listener bound to this share.
	 */
	private void showShareDialog(ShareUrlList share) {
		View view = getLayoutInflater().inflate(
				R.layout.popup_share_app_detail, null);
		shareDialog = new Dialog(this, R.style.MyDialog);
		shareDialog.setContentView(view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		Window window = shareDialog.getWindow();
		window.setWindowAnimations(R.style.myDialogAnim);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
		// 这里设置显示的位置
		wl.y = getWindowManager().getDefaultDisplay().getHeight();
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

		view.findViewById(R.id.wechat_moments).setOnClickListener(
				new UrlWechatMomentsShareListener(this, share));
		view.findViewById(R.id.wechat).setOnClickListener(new UrlWechatShareListener(this, share));
		view.findViewById(R.id.qzone).setOnClickListener(new UrlQZoneShareListener(this, share));
		view.findViewById(R.id.qq).setOnClickListener(new UrlQQShareListener(this, share));

		// The changed attributes are applied before show.
		shareDialog.onWindowAttributesChanged(wl);
		shareDialog.setCanceledOnTouchOutside(true);
		shareDialog.show();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy and clears the cache, history and form data of this page's web
		// view, then destroys it and drops the static reference if it still points to it.
		WebView ownWebView = (WebView) findViewById(R.id.webView);
		clearWebCache(ownWebView);
		if (webView == ownWebView) {
			webView = null;
		}
		ownWebView.destroy();
		// 网页的缓存也清除掉
		try {
			// Any exception from deleting these databases is printed, not rethrown.
			this.deleteDatabase("webview.db");
			this.deleteDatabase("webviewCache.db");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 开始下载
	 */
	private void startDownload(AppsItem item) {
		// 更新状态，并且显示进度
		item.t_install = 1;
		// Together with t_install 1, progress 0 marks the item as started, and the start event is
		// posted before any file work.
		item.progress = 0;
		EventBus.getDefault().post(new AppEvent.OnDownloadStartEvent(item));

		File file = ApkUtils.getDownloadFile(item);

		System.out.println("url = " + item.url);

		// Downloads are keyed by item.url: a second call for a url already held by DownloadManager
		// posts the start event again but starts no second download.
		if (!DownloadManager.exist(item.url)) {
			Downloader downloader = DownloadUtils.start(this, file, item.url,
					new AppDownloadListener2(this, item, file));
			// 加入map统一管理
			DownloadManager.add(item.url, downloader);
		}
	}

	/**
	 * 安装
	 */
	private void installApk(AppsItem item) {
		// 更新状态，修改为安装状态
		item.t_install = 3;
		// t_install 3 and progress 100 mark the install state; the event goes out before
		// ApkUtils.install opens the same file that startDownload downloads to.
		item.progress = 100;
		EventBus.getDefault().post(new AppEvent.OnApkInstallEvent(item));
		ApkUtils.install(getApplicationContext(), ApkUtils.getDownloadFile(item));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_url_detail);
	}

	@Override
	public void onBackPressed(){
		exitToMain();
	}

	private void exitToMain(){
		String from = getIntent().getStringExtra("from");
		// Only the exact from value "myPushReceive" opens MainActivity, and then this page is not
		// finished; a missing or different value finishes it.
		if(!TextUtils.isEmpty(from) && from.equals("myPushReceive")){
			startActivity(new Intent(UrlFragmentActivity.this, MainActivity.class));
		} else finish();
	}

}
