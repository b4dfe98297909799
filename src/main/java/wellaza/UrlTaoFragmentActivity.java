/*
 * Shows a web page in a WebView under a title bar, with a back button and a button that opens a
 * share sheet at the bottom of the screen. init() reads the title and the "url_string" extra and
 * wires the views. onCreate() then enables JavaScript and zoom and loads that URL. Public static
 * methods that take an instance let other classes reach its layout, share dialog, handler and
 * goBack(). onDestroy() tears down the WebView this instance inflated and deletes its cached data.
 */
package wellaza;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import wellaza.bean.ShareUrlList;
import wellaza.download.DownloadManager;
import wellaza.util.ScreenManager;

import java.util.HashMap;

import unnamed.UrlTaoBackClickListener;
import unnamed.UrlTaoBackKeyListener;
import unnamed.UrlTaoCloseClickListener;
import unnamed.UrlTaoQQShareListener;
import unnamed.UrlTaoQZoneShareListener;
import unnamed.UrlTaoShareHandler;
import unnamed.UrlTaoWechatMomentsShareListener;
import unnamed.UrlTaoWechatShareListener;
import unnamed.UrlWebViewClient2;

public class UrlTaoFragmentActivity extends BaseActivity implements PlatformActionListener {
	protected static final String TAG="aab";
     private String url;
     private String title;
     private TextView titleView;
     /**
      * Static, so this reference is overwritten by each new instance's init(). onDestroy() clears
      * it when it still holds that instance's view.
      */
     public static WebView webView;
     private ImageView backButton;
     private ImageView shareButton;
     private RelativeLayout layout;
     private Dialog shareDialog;
     private Handler handler=new UrlTaoShareHandler(this);
   
     /**
      * Public static wrappers that take an instance and expose one of its private fields or
      * methods to classes outside this one.
      */
     public static RelativeLayout getLayout(UrlTaoFragmentActivity tf) {
 		return tf.layout;
 	}
     public static void showShareDialog(UrlTaoFragmentActivity tf,ShareUrlList shareResult) {
    	 tf.showShareDialog(shareResult);
     }
    public static void goBack(UrlTaoFragmentActivity tf) {
    	tf.goBack();
    }
	public static Dialog getShareDialog(UrlTaoFragmentActivity tf) {
		return tf.shareDialog;
	}
	public static Handler getHandler(UrlTaoFragmentActivity tf) {
		return tf.handler;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);
		 // Uses the static webView and the url field, both filled in by init(), so init() must
		 // have run before this point.
		 WebSettings webSettings = webView.getSettings();	  
	     webSettings.setJavaScriptEnabled(true);
	     webSettings.setSupportZoom(true);
	     webView.requestFocus();
	     webView.loadUrl(url);
	     webView.setWebViewClient(new UrlWebViewClient2(this));

	}

	@Override
	public void init() {
		
		title= getIntent().getStringExtra("title");
	     url= getIntent().getStringExtra("url_string");
	     webView=(WebView) findViewById(R.id.web);
	     titleView=(TextView) findViewById(R.id.custom_title);
	     titleView.setText(title);
	     backButton=(ImageView) findViewById(R.id.back_button);
	     backButton.setVisibility(View.VISIBLE);
	     // The view with id close_button serves as the share button, and its listener receives
	     // this activity.
	     shareButton=(ImageView) findViewById(R.id.close_button);
	     layout =(RelativeLayout) findViewById(R.id.root_layout);
		 backButton.setOnClickListener(new UrlTaoBackClickListener(this));	
		 shareButton.setOnClickListener(new UrlTaoCloseClickListener(this));		
	     webView.setOnKeyListener(new UrlTaoBackKeyListener(this));
	     DownloadManager.init();

	}

	/**
	 * Builds a new share sheet on each call and stores it in shareDialog, replacing any earlier
	 * one. Setting x to 0, y to the full display height and width to MATCH_PARENT pushes a
	 * full-width dialog to the bottom edge. Each of the four share targets gets its own listener,
	 * carrying this activity and the same ShareUrlList.
	 */
	private void	showShareDialog(ShareUrlList result){
		View layout = this.getLayoutInflater()
				.inflate(R.layout.dialog_share, null);
		shareDialog = new Dialog(this, R.style.Translucent_NoTitle);
		shareDialog.setContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		Window window = shareDialog.getWindow();
		window.setWindowAnimations(R.style.AnimBottom);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
		wl.y = this.getWindowManager().getDefaultDisplay().getHeight();
		wl.width  = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		layout.findViewById(R.id.share_wechat_friends).setOnClickListener(new UrlTaoWechatMomentsShareListener(this,result));
		layout.findViewById(R.id.share_wechat).setOnClickListener(new UrlTaoWechatShareListener(this,result));
		layout.findViewById(R.id.share_qzone).setOnClickListener(new UrlTaoQZoneShareListener(this,result));
		layout.findViewById(R.id.share_qq).setOnClickListener(new UrlTaoQQShareListener(this,result));
		shareDialog.onWindowAttributesChanged(wl);
		shareDialog.setCanceledOnTouchOutside(true);
		shareDialog.show();

	}
	/**
	 * Share results from the platforms are received but ignored, and onError and onCancel below
	 * are empty as well.
	 */
	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		
	}
	@Override
	public void onError(Platform platform, int action, Throwable t) {
		
	}
	@Override
	public void onCancel(Platform platform, int action) {
		
	}
	/**
	 * clearCache(true) deletes disk-cached files as well as the in-memory cache, and history and
	 * saved form data are cleared too.
	 */
	private void clearWebCache(WebView web) {
		web.clearCache(true);
		web.clearHistory();
		web.clearFormData();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Looks the view up by id rather than through the static field, because another instance's
		// init() may have overwritten that field in the meantime.
		WebView ownWebView = (WebView) findViewById(R.id.web);
		clearWebCache(ownWebView);
		if (webView == ownWebView) {
			webView = null;
		}
		// The WebView is detached from its parent before destroy(), because a WebView should be
		// out of the view hierarchy when it is destroyed.
		if (ownWebView.getParent() instanceof ViewGroup) {
			((ViewGroup) ownWebView.getParent()).removeView(ownWebView);
		}
		ownWebView.destroy();
		try {
			this.deleteDatabase("webview.db");
			this.deleteDatabase("webviewCache.db");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_url_tao);
	}

	
	@Override
	public void onBackPressed() {
		   goBack();
	}
	private void goBack() {
		// When from equals "myPushReceive", this starts MainActivity without calling finish(). For
		// any other value, including null or empty, the activity finishes. Both the back key and
		// the static goBack() reach this method.
		String from = getIntent().getStringExtra("from");
		if (!TextUtils.isEmpty(from) && from.equals("myPushReceive")) {
			startActivity(new Intent(this, MainActivity.class));
		} else {
			finish();
		}
	}

}
