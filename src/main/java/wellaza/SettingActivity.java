/*
 * Implements the settings screen: it shows the image-cache size, the app version and a switch
 * value passed in by the caller, wires each row to a listener object built with this activity, and
 * runs an update check. checkUpdate posts the installed version name, and handleUpdateResponse
 * decides between a toast, an install dialog, a background download or a mobile-data prompt. The
 * activity registers with EventBus while alive, and a download-finished event re-runs the same
 * decision with the stored updateResp. Static accessors take the activity as an argument so
 * outside classes can read and write its private state.
 */
package wellaza;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.litesuits.http.network.Network;
import com.nostra13.universalimageloader.utils.StorageUtils;

import de.greenrobot.event.EventBus;

import wellaza.bean.ShareList;
import wellaza.bean.ShareResourseResp;
import wellaza.bean.UpdateResp;
import wellaza.controller.CommonController;
import wellaza.download.AppEvent;
import wellaza.service.UpdateService;
import wellaza.util.Common;
import wellaza.util.ScreenManager;
import wellaza.view.SlipButton;
import wellaza.view.SplashMyDialog;
import wellaza.view.SplashMyDialogNew;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.AboutClickListener;
import unnamed.CacheClearClickListener;
import unnamed.ClearCacheClickListener;
import unnamed.ClearCacheHandler;
import unnamed.DialogHandler;
import unnamed.DismissClickListener4;
import unnamed.DismissKeyListener;
import unnamed.FeedbackClickListener;
import unnamed.ForceUpdateDialogListener;
import unnamed.ForceUpdateKeyListener;
import unnamed.LogoutClickListener2;
import unnamed.MandatoryUpdateCancelListener;
import unnamed.MandatoryUpdateConfirmListener;
import unnamed.MandatoryUpdateKeyListener;
import unnamed.PrivacyClickListener;
import unnamed.SettingBackClickListener;
import unnamed.ShareQqClickListener;
import unnamed.ShareResourceHandler;
import unnamed.ShareSmsClickListener;
import unnamed.ShareWeiboClickListener;
import unnamed.ShareWeixinClickListener;
import unnamed.TroubleFreeChangeListener;
import unnamed.TroubleFreeClickListener;
import unnamed.UpdateButtonClickListener;
import unnamed.UpdateConfirmClickListener;
import unnamed.UpdateHandler;

/**
 * Only onComplete reacts to share-platform callbacks, by closing the share dialog; cancel and
 * error are ignored.
 */
public class SettingActivity extends BaseActivity implements PlatformActionListener {

	private ImageView backView;
	private TextView cacheText;
	private TextView titleText;
	private TextView versionText;
	private SlipButton troubleFreeSwitch;
	private BootstrapButton updateButton;
	/**
	 * "0" maps to the switch being off in init; any other value, including null, maps to on.
	 */
	private String troubleFree = "0";
	public Handler handler = new ClearCacheHandler(this);
	private Handler shareResourceHandler = new ShareResourceHandler(this);
	private Dialog shareDialog;
	
	public SplashMyDialog myDialog;
	private SplashMyDialogNew updateDialogNew;
	private Handler dialogHandler = new DialogHandler(this);
	private Handler updateHandler = new UpdateHandler(this);
	private UpdateResp updateResp;
	private String versionName;
	private PackageManager packageManager;
	private String updateMessage;
	private String updateUrl;
	private boolean pending = false;
	private ShareResourseResp shareResp;
	private String apkPath;

	/**
	 * Each static accessor below passes straight through to a private field or method, with no
	 * checks, so outside classes can use them.
	 */
	public static TextView getCacheText(SettingActivity a) {
		return a.cacheText;
	}

	public static String getUpdateUrl(SettingActivity a) {
		return a.updateUrl;
	}

	public static String getApkPath(SettingActivity a) {
		return a.apkPath;
	}

	public static SplashMyDialogNew getUpdateDialogNew(SettingActivity a) {
		return a.updateDialogNew;
	}

	public static void setShareResp(SettingActivity a, ShareResourseResp resp) {
		a.shareResp = resp;
	}

	public static String getTroubleFree(SettingActivity a) {
		return a.troubleFree;
	}

	public static void setTroubleFree(SettingActivity a, String value) {
		a.troubleFree = value;
	}

	public static Handler getDialogHandler(SettingActivity a) {
		return a.dialogHandler;
	}

	public static SlipButton getTroubleFreeSwitch(SettingActivity a) {
		return a.troubleFreeSwitch;
	}

	public static void checkUpdate(SettingActivity a) {
		a.checkUpdate();
	}

	public static void setUpdateResp(SettingActivity a, UpdateResp resp) {
		a.updateResp = resp;
	}

	public static void handleUpdateResponse(SettingActivity a, UpdateResp resp) {
		a.handleUpdateResponse(resp);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.setting);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);
		EventBus.getDefault().register(this);
		// 获取缓存
		String cacheString = Common.getPathSize(StorageUtils.getCacheDirectory(this));
		Log.e("aab", "cacheString = " + cacheString);
		// Text starting with ".00" is treated as an empty cache.
		if(cacheString.startsWith(".00")){
			cacheText.setText("已清空缓存");
		}else{
			System.out.println("cache==="+cacheString);
			// The last four characters are dropped and the remainder must parse as an integer; for
			// example a leading "25" gives 25.
			String substring = cacheString.substring(0, cacheString.length()-4);
			System.out.println("cache==="+substring);
			int parseInt = Integer.parseInt(substring);
			// The size is shown only when the text contains neither "B" nor "K" and the number is
			// at least 10; every other case shows the under-10M label.
			if(!cacheString.contains("B") && !cacheString.contains("K") && 10 <= parseInt){
				cacheText.setText("已缓存:" + cacheString);
			} else {
				cacheText.setText("少于10M");
			}
		}
		
		//接口获取分享资源
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		// The share-resource request sends an empty parameter map, shows no progress dialog, and
		// its reply goes to shareResourceHandler.
		CommonController.getInstance().postNoProgressDialog("http://www.sampleapp.example/UserV1/getShareResourse", params, SettingActivity.this, shareResourceHandler, ShareResourseResp.class);
	}

	/**
	 * 检查更新
	 */
	private void checkUpdate() {
		try {
			//获取当前版本号
			packageManager = getPackageManager();
			// handleUpdateResponse compares against versionName, so this method must have run
			// before any update response is handled.
			versionName = packageManager.getPackageInfo(getPackageName(), 0).versionName;
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			params.put("version", versionName);
			params.put("platform", "Android");
			params.put("app_id", "10003");
			Log.i("aab", "do update");
			CommonController.getInstance().postNoProgressDialog("http://www.sampleapp.example/UserV1/checkUpdate", params, SettingActivity.this, updateHandler, UpdateResp.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 处理版本更新返回消息
	 * @param resp
	 */
	private void handleUpdateResponse(UpdateResp resp) {
		// A response with no list is treated as "already the latest version".
		if (resp.list == null) {
			showLatestVersionToast();
		} else {
			// 提示更新
			updateMessage = resp.list.whatsnew;
			updateMessage = Common.newLine(updateMessage);
			Log.i("aab", "updateMessage = " + updateMessage);
			updateUrl = resp.list.url;
			try {
				// Versions are compared as integers after removing the dots: an installed "1.2.3"
				// becomes 123 and a server "1.3.0" becomes 130, so 123 < 130 takes the update
				// branch.
				int version = Integer.valueOf(versionName.replace(".", ""));
				int webVersion = Integer.valueOf(resp
						.list.version.replace(".", ""));
				Log.e("aab", "webVersion = " + webVersion + "  version = " + version);
				// When up to date, every file left in the package directory from earlier downloads
				// is deleted before the toast.
				if (version >= webVersion) {
					String path = Environment.getExternalStorageDirectory().getAbsolutePath();
					Log.i("aab", "path = " + path);
					apkPath = path + "/wellaza/wellaza_apk/";
					File file = new File(apkPath);
					Log.i("aab", "file.exists() = " + file.exists());
					Log.i("aab", "file.length() = " + file.length());
					if (file.exists()) {
						File[] files = file.listFiles();
						int length = files.length;
						for (int j = 0; j < length; j++) {
							boolean isDelete = files[j].delete();
							Log.i("aab", "isDelete = " + isDelete);
						}
					}
					//当前版本已是最新版本
					showLatestVersionToast();
				} else {
					//判读是否已经下载了安装包，如果已经下载了安装包，就直接安装，否则提示下载
					String path = Environment.getExternalStorageDirectory().getAbsolutePath();
					Log.i("aab", "path = " + path);
					// The expected package file name starts with the server version, so each
					// version has its own file in the shared directory.
					apkPath = path + "/wellaza/wellaza_apk/" + resp.list.version + "wellaza.apk";
					File file = new File(apkPath);
					boolean exists = file.exists();
					long size = resp.list.size;
					Log.i("aab", "file.length() = " + file.length());
					// A download counts as complete only when the file exists and its length
					// equals the size the server reported.
					if (exists && size ==  file.length()) {
						// An is_suport value of "0" marks a forced update: the dialog cannot be
						// cancelled and gets its own key listener.
						if (resp.list.is_suport.equals("0")) {//强制升级版本
							try {
								updateDialogNew = new SplashMyDialogNew(SettingActivity.this, "更新通知", updateMessage,
										new ForceUpdateDialogListener(this));
								updateDialogNew.setCancelable(false);
								updateDialogNew.setOnKeyListener(new ForceUpdateKeyListener(this));
								updateDialogNew.show();
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							try {
								//非强制升级
								myDialog = new SplashMyDialog(
										SettingActivity.this,
										"更新通知",
										updateMessage,
										new MandatoryUpdateConfirmListener(this),
										new MandatoryUpdateCancelListener(this));
								myDialog.setCancelable(false);
								myDialog.setOnKeyListener(new MandatoryUpdateKeyListener(this));
								myDialog.show();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					} else {
						// A file that exists with the wrong length is reported as still
						// downloading, and no new download is started.
						if (exists && size !=  file.length()) {
							Toast.makeText(this, "还未下完。。。", Toast.LENGTH_SHORT).show();
						} else {
							// On Wi-Fi the download starts at once in UpdateService, which is
							// given the package URL and the server version.
							if (Network.isWifiAvailable(this)) {//网络是否为wifi，直接显示“发现新版本，下载中...”,
								//直接后台下载新版本
								Toast.makeText(this, "发现新版本，下载中...", Toast.LENGTH_SHORT).show();
								Intent intent = new Intent(this, UpdateService.class);
								intent.putExtra("update_url", updateUrl);
								intent.putExtra("update_version", resp.list.version);
								startService(intent);
							} else {
								// On mobile data the user must confirm first; the confirm listener
								// receives the whole response so it can start the download itself.
								if (Network.isMobileAvailable(this)) {
									myDialog = new SplashMyDialog(
											SettingActivity.this,
											"提示", "当前为2G/3G/4G网络连接，是否确定下载并更新",
											new UpdateConfirmClickListener(this, resp),
											new DismissClickListener4(this));
									myDialog.setCancelable(false);//按返回键不消失
									myDialog.setOnKeyListener(new DismissKeyListener(this));
									myDialog.show();
								} else {
									Toast.makeText(this, "网络连接异常，请检查网络设置",
											Toast.LENGTH_SHORT).show();
								}
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	private void showLatestVersionToast(){
		Toast.makeText(this, "当前版本已是最新版。", Toast.LENGTH_SHORT).show();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	/**
	 * 更新安装文件下载完成事件
	 * @param event
	 */
	public void onEventMainThread(AppEvent.OnActivityDownLoadApkSuccessEvent event){
		if (updateResp != null) {
			handleUpdateResponse(updateResp);
		}
	}
	
	@Override
	public void init() {
		titleText = (TextView) findViewById(R.id.common_title_text);
		cacheText = (TextView) findViewById(R.id.cache_text);
		versionText = (TextView) findViewById(R.id.version_text);
		updateButton = (BootstrapButton) findViewById(R.id.update_button);
		updateButton.setVisibility(View.VISIBLE);
		
		String version_name = Common.getVersionName(this);
		versionText.setText("V" + version_name);
		titleText.setText("设置");

		backView = (ImageView) findViewById(R.id.common_back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new SettingBackClickListener(this));

		troubleFreeSwitch = (SlipButton) findViewById(R.id.troubleFree);

		// 清除缓存
		findViewById(R.id.clean_cache_setting).setOnClickListener(
				new CacheClearClickListener(this));
		// 关于
		findViewById(R.id.about_setting).setOnClickListener(new AboutClickListener(this));

		// The switch state comes from the "troubleFree" intent extra, and the same value is kept
		// in the field for the listeners.
		troubleFree = getIntent().getStringExtra("troubleFree");
		if (TextUtils.equals("0", troubleFree))
			troubleFreeSwitch.setChecked(false);
		else
			troubleFreeSwitch.setChecked(true);

		troubleFreeSwitch.setOnClickListener(new TroubleFreeClickListener(this));
		
		// while change the troublefree status
		troubleFreeSwitch.setOnChangedListener(new TroubleFreeChangeListener(this));

		// 意见反馈
		findViewById(R.id.feedback_setting).setOnClickListener(
				new FeedbackClickListener(this));

		// 隐私设置
		findViewById(R.id.privacy_setting).setOnClickListener(
				new PrivacyClickListener(this));

		findViewById(R.id.logout_setting).setOnClickListener(
				new LogoutClickListener2(this));
		
		findViewById(R.id.clear_cache).setOnClickListener(
				new ClearCacheClickListener(this));
		
		updateButton.setOnClickListener(new UpdateButtonClickListener(this));
	}

	

	private void showShareDialog(ShareList resourseList){
		View shareDialogView;
		LayoutInflater shareDialogInflater = getLayoutInflater();
		shareDialogView = shareDialogInflater.inflate(R.layout.share_dialog, null);
		// The dialog is built with the share style and its view stretches to full width and wraps
		// its height.
		shareDialog = new Dialog(this, R.style.ShareDialog);
		shareDialog.setContentView(shareDialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		Window window = shareDialog.getWindow();
		window.setWindowAnimations(R.style.share_dialog_in_anim);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;  
        // Setting y to the full display height pushes the window to the bottom edge, so the sheet
        // rises from the bottom with the entry animation.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();  
            // 设置窗口的宽和高  
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;  
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		// Each of the four share targets gets its own listener carrying the same resource list.
		shareDialogView.findViewById(R.id.weixinLayout).setOnClickListener(new ShareWeixinClickListener(this, resourseList));
		shareDialogView.findViewById(R.id.qqLayout).setOnClickListener(new ShareQqClickListener(this, resourseList));
		shareDialogView.findViewById(R.id.weiboLayout).setOnClickListener(new ShareWeiboClickListener(this, resourseList));
		shareDialogView.findViewById(R.id.smsLayout).setOnClickListener(new ShareSmsClickListener(this, resourseList));
		// The edited window attributes take effect only once passed back here, before show.
		shareDialog.onWindowAttributesChanged(wl);
		shareDialog.setCanceledOnTouchOutside(true);
		shareDialog.show();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCancel(Platform platform, int action) {
		
	}
	@SuppressWarnings("deprecation")
	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> lhsp) {
		// The share dialog may never have been created, so it is checked for null before closing.
		if (shareDialog != null) {
			shareDialog.dismiss();
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
		
	}
}
