package wellaza;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.litesuits.http.request.StringRequest;
import com.umeng.analytics.MobclickAgent;

import wellaza.app.IMApplication;
import wellaza.bean.CommenUpdateResp;
import wellaza.controller.CommonController;
import wellaza.controller.LiteHttpInstance;
import wellaza.service.UpdateService;
import wellaza.service.UpdateService.MyBinder;
import wellaza.util.ACache;
import wellaza.util.ApkUpdate;
import wellaza.util.Common;
import wellaza.util.ScreenManager;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.SplashMyDialog;
import wellaza.view.SplashMyDialogNew;

import java.util.LinkedHashMap;
import java.util.TimeZone;

import unnamed.DownloadProgressTask;
import unnamed.LocationReceiver;
import unnamed.LoginRedirectTask;
import unnamed.SplashHandler;
import unnamed.UnreadResponseListener;
import unnamed.UpdateClickHandler;
import unnamed.UpdateServiceConnection;

public class SplashActivity extends Activity {

	private final int splashDelay = 1200;
	private TextView versionText;
	private boolean launchedFlag = false;
	private IMApplication app;
	private ACache cache;
	private String deviceId;
	private boolean isNewVersion = true;
	public LocationClient mLocationClient = null;
	private ProgressBar progressBar;
	private SplashMyDialogNew splashDialog;
	public SplashMyDialog myDialog;

	int downloadCount;

	private MyBinder downloadBinder;

	private DownloadBroadcastReceiver downloadReceiver;

	Handler handler = new SplashHandler(this);

	public static ACache getCache(SplashActivity activity) {
		return activity.cache;
	}

	public static IMApplication getApp(SplashActivity activity) {
		return activity.app;
	}

	public static ProgressBar getProgressBar(SplashActivity activity) {
		return activity.progressBar;
	}

	public static SplashMyDialogNew getSplashDialog(SplashActivity activity) {
		return activity.splashDialog;
	}

	public static void setSplashDialog(SplashActivity activity, SplashMyDialogNew dialog) {
		activity.splashDialog = dialog;
	}

	public static DownloadBroadcastReceiver getDownloadReceiver(SplashActivity activity) {
		return activity.downloadReceiver;
	}

	public static void setDownloadReceiver(SplashActivity activity, DownloadBroadcastReceiver receiver) {
		activity.downloadReceiver = receiver;
	}

	public static MyBinder getDownloadBinder(SplashActivity activity) {
		return activity.downloadBinder;
	}

	public static void setDownloadBinder(SplashActivity activity, MyBinder binder) {
		activity.downloadBinder = binder;
	}

	public static int getDownloadCount(SplashActivity activity) {
		return activity.downloadCount;
	}

	public static void scheduleStart(SplashActivity activity) {
		activity.scheduleStart();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int currentVersion = Common.getVersionCode(this);
		// 从云服务器获取可以用的配置参数
		MobclickAgent.updateOnlineConfig(getApplicationContext());
		if (currentVersion > SharedPreferenceUtil.getIntInfo(SplashActivity.this, "last_version", 1)) {
			isNewVersion = true;
			SharedPreferenceUtil.putIntInfo(this, "last_version", currentVersion);
		} else {
			isNewVersion = false;
			SharedPreferenceUtil.putIntInfo(this, "last_version", currentVersion);
		}
		setContentView(R.layout.activity_splash);
		versionText = (TextView) findViewById(R.id.tv_version);
		String versionName = Common.getVersionName(SplashActivity.this);
		if (!TextUtils.isEmpty(versionName)) {
			versionText.setText("v " + versionName);
		} else {
			versionText.setVisibility(View.GONE);
		}
		
		cache = ACache.get(this);
		ScreenManager.getScreenManager().pushActivity(this);
		final ApkUpdate apkUpdate = new ApkUpdate(this, new UpdateClickHandler(this), getLayoutInflater());
		if (!isNewVersion) {
			apkUpdate.isUpdate();
		} else {
			scheduleStart();
		}
		app = (IMApplication) getApplication();
		mLocationClient = app.mLocationClient;
		initLocation();
		mLocationClient.start();
		app.setOnGetGpsData(new LocationReceiver(this));

		uploadDeviceInfo();

	}

	private void uploadDeviceInfo() {
		deviceId = Common.getDeviceId(this);
		String model = android.os.Build.MODEL; // 手机型号
		String version = android.os.Build.VERSION.RELEASE; // Android版本
		String zone = TimeZone.getDefault().getID().replace("/", "."); // 设备区域

		String channel = Common.getChanel(this);
		String clientVersion = Common.getVersionName(this);
		String userId = SharedPreferenceUtil.getInfoString(this, "userId");
		String curLat = SharedPreferenceUtil.getInfoString(this, "curLat");
		String curLng = SharedPreferenceUtil.getInfoString(this, "curLng");
		String address = SharedPreferenceUtil.getInfoString(this, "address");
		if (TextUtils.isEmpty(userId)) {
			
		}
		if (TextUtils.isEmpty(curLat)) {
			curLat = "0";
		}
		if (TextUtils.isEmpty(curLng)) {
			curLng = "0";
		}
		if (TextUtils.isEmpty(address)) {
			address = "暂无地址";
		}

		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		if (!TextUtils.isEmpty(SharedPreferenceUtil.getInfoString(this, "userId"))) {
			map.put("user_id", SharedPreferenceUtil.getInfoString(this, "userId"));
		} else {
			map.put("user_id", "0");
		}
		map.put("openudid", deviceId);
		map.put("client_type", "android");
		map.put("app_type", "1");
		map.put("channel", channel);
		map.put("os", version);
		map.put("zone", zone);
		map.put("mobile", model);
		map.put("version", clientVersion);
		map.put("lat", curLat);
		map.put("lng", curLng);
		map.put("address", address);
		CommonController.getInstance().post("https://www.app-host.example/UserV1/addDevice", map, this, new Handler(),
				CommenUpdateResp.class);
		
		Intent updateService = new Intent(this, UpdateService.class);
		bindService(updateService, serviceConnection, BIND_AUTO_CREATE);
		String ids = SharedPreferenceUtil.getInfoString(this, "tt_user_ids");
		String url = "";
		if (TextUtils.isEmpty(ids)) {
			url = "http://www.app-host.example/Message2/getUnreadMsgCount/user_id/"
					+ SharedPreferenceUtil.getInfoString(this, "userId");
		} else {
			url = "http://www.app-host.example/Message2/getUnreadMsgCount/userids/" + ids + "/user_id/"
					+ SharedPreferenceUtil.getInfoString(this, "userId");
		}
		LiteHttpInstance.getInstance(this).executeAsync(new StringRequest(url).setHttpListener(new UnreadResponseListener(this)));
		
	}
	
	ServiceConnection serviceConnection = new UpdateServiceConnection(this);

	
	private void initLocation() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 高精度定位
		option.setCoorType("gcj02");
		int span = 5000;
		option.setScanSpan(span);// 设置发起定位请求的间隔时间为5000ms
		option.setIsNeedAddress(true); // 请求地址信息
		mLocationClient.setLocOption(option);
	}

	/**
	 * 延时 splashDelay 毫秒后执行启动任务
	 */
	private void scheduleStart() {
		new Handler().postDelayed(new LoginRedirectTask(this), splashDelay);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(downloadReceiver != null){
			unregisterReceiver(downloadReceiver);
		}
		unbindService(serviceConnection);

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (SharedPreferenceUtil.isLogin(this)) {
			if (JPushInterface.isPushStopped(this)) {
				JPushInterface.resumePush(this);
			}
		} 
		JPushInterface.onResume(this);
		Common.initLatLng(this);
		MobclickAgent.onResume(this);

	}

	@Override
	public void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
		MobclickAgent.onPause(this);
	}

	public boolean checkNetWork(Context context) {
		boolean wifi = isWIFI(context);
		boolean mobile = isMobile(context);
		return (wifi || mobile);
	}

	private ConnectivityManager connectivityManager;

	public boolean isWIFI(Context context) {
		connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return networkInfo == null ? false : networkInfo.isConnected();
	}

	public boolean isMobile(Context context) {
		connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		return networkInfo == null ? false : networkInfo.isConnected();
	}

	public static class DownloadBroadcastReceiver extends BroadcastReceiver{
		
		public final SplashActivity activity;
		
		public DownloadBroadcastReceiver(SplashActivity activity){
			this.activity = activity;
		}
		
		@Override
		public void onReceive(Context context, Intent intent) {
			activity.downloadCount = activity.downloadBinder.getDownloadCount();
			activity.handler.sendEmptyMessage(0);
			Log.i("aab",""+activity.downloadCount);
			if (activity.downloadCount == 90) { 
			      new Handler().postDelayed(new DownloadProgressTask(this),  
						1000);
			}
		}
	}

}
