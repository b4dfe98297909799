/*
 * Shows the waiting screen of identity verification. init wires close and refresh listeners and at
 * once requests share resources, sending the inherited map and handing the reply to verifyHandler.
 * Static accessors let outside classes store a ShareResourseResp, read it back and open a bottom
 * share sheet for a ShareList item. The sheet's four buttons go to separate listener classes, and
 * a completed share reported through the PlatformActionListener callback dismisses it.
 */
package wellaza;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.beardedhen.androidbootstrap.BootstrapButton;

import wellaza.bean.ShareList;
import wellaza.bean.ShareResourseResp;
import wellaza.controller.CommonController;

import java.util.HashMap;

import unnamed.CertificatingResultHandler;
import unnamed.CertificatingCloseListener;
import unnamed.CertificatingRefreshListener;
import unnamed.CertificatingShareMomentsListener;
import unnamed.CertificatingShareWechatListener;
import unnamed.CertificatingShareQZoneListener;
import unnamed.ShareToQqListener;

public class CertificatingActivity extends BaseActivity implements
		PlatformActionListener {
	private Dialog shareDialog;
	private ShareResourseResp shareResp;
	/**
	 * Holds this activity and is passed as the reply handler for the request made in init.
	 */
	private Handler verifyHandler = new CertificatingResultHandler(
			this);

	/**
	 * Static accessors give outside classes the private response field and share dialog;
	 * setShareResp returns the value it stores.
	 */
	public static ShareResourseResp getShareResp(CertificatingActivity activity) {
		return activity.shareResp;
	}

	public static ShareResourseResp setShareResp(CertificatingActivity activity,
			ShareResourseResp resp) {
		activity.shareResp = resp;
		return resp;
	}

	public static void showShareDialog(CertificatingActivity activity, ShareList item) {
		activity.showShareDialog(item);
	}

	public static Dialog getShareDialog(CertificatingActivity activity) {
		return activity.shareDialog;
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.certificating_layout);
	}

	@Override
	public void init() {
		TextView titleView = (TextView) findViewById(R.id.text_title);
		titleView.setText("身份认证");
		ImageView closeIcon = (ImageView) findViewById(R.id.img_back);
		closeIcon.setVisibility(View.VISIBLE);
		closeIcon.setOnClickListener(new CertificatingCloseListener(
				this));
		BootstrapButton refreshButton = (BootstrapButton) findViewById(R.id.button_send);
		refreshButton.setOnClickListener(new CertificatingRefreshListener(
				this));
		// The request is sent on every init, without a progress dialog, using the map inherited
		// from the base activity.
		CommonController.getInstance().postNoProgressDialog("http://api.example/UserV1/shareVerifyPhoto", map, this,
				verifyHandler, ShareResourseResp.class);
	}
	
	private void showShareDialog(ShareList item) {

		View addphotos = getLayoutInflater().inflate(R.layout.share_dialog, null);

		// Kept in a field so onComplete can close it and getShareDialog can hand it out.
		shareDialog = new Dialog(this, R.style.share_dialog);
		shareDialog.setContentView(addphotos, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		Window window = shareDialog.getWindow();
		// 设置显示动画
		window.setWindowAnimations(R.style.mainstyle);
		// x 0 and y equal to the display height anchor the sheet to the bottom edge, with full
		// width and wrapped height. The change is applied through onWindowAttributesChanged.
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
		wl.y = getWindowManager().getDefaultDisplay().getHeight();
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		
		addphotos.findViewById(R.id.moments).setOnClickListener(
				new CertificatingShareMomentsListener(this, item));
		addphotos.findViewById(R.id.wechat).setOnClickListener(
				new CertificatingShareWechatListener(this, item));
		addphotos.findViewById(R.id.qzone).setOnClickListener(
				new CertificatingShareQZoneListener(this, item));
		addphotos.findViewById(R.id.qq).setOnClickListener(
				new ShareToQqListener(this, item));
		shareDialog.onWindowAttributesChanged(wl);
		shareDialog.setCanceledOnTouchOutside(true);
		shareDialog.show();
	}

	/**
	 * Cancel and error leave the sheet open.
	 */
	@Override
	public void onCancel(Platform platform, int action) {

	}

	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> result) {
		// The null check covers a completion that arrives before any sheet was created.
		if (shareDialog != null) {
			shareDialog.dismiss();
		}
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {

	}
}
