/*
 * Runs a login screen where the user signs in with a phone number and a verification code. init
 * looks up the views, records the device's IPv4 address, and attaches listener objects from the
 * unnamed package to the back icon, the set-password link, the login button and the register link.
 * Two Handlers built around this activity take incoming results. The static get/set pairs let
 * those outside classes read and write this activity's private state: phone, code, inputs and the
 * two responses. On creation the activity also registers itself with the shared ScreenManager.
 */
package wellaza;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import wellaza.bean.CheckCodeResp;
import wellaza.bean.GetDidResp;
import wellaza.util.ScreenManager;
import wellaza.util.Utility;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.apache.http.conn.util.InetAddressUtils;

import unnamed.CheckCodeCloseListener;
import unnamed.CheckCodeDidResultHandler;
import unnamed.CheckCodeLoginClickListener;
import unnamed.CheckCodeLoginResultHandler;
import unnamed.CheckCodeSetPasswordListener;
import unnamed.CheckCodeVerifyListener;

@SuppressWarnings("unchecked")
public class CheckCodeLoginActivity extends BaseActivity {
	/**
	 * Hold the latest responses, which are stored and read only through the static accessors
	 * further down.
	 */
	private GetDidResp didResp ;
	private CheckCodeResp checkCodeResp ;
	private EditText phoneInput,codeInput;
	private BootstrapButton loginButton ;
	private ImageView backIcon;
	private TextView titleView,loginView ,registerLink ;
	/**
	 * localIp is filled once in init from getLocalIpAddress and stays null when no suitable
	 * address is found.
	 */
	private String phone,verifyCode,localIp;
	/**
	 * Both handlers are built with a reference to this activity when the instance is created,
	 * before onCreate runs, so they exist before any request is made.
	 */
	private Handler checkHandler=new CheckCodeDidResultHandler(this),
			loginHandler=new CheckCodeLoginResultHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this instance with the ScreenManager singleton after the base class setup has
		// finished.
		ScreenManager.getScreenManager().pushActivity(this);
	}
	
	public String getLocalIpAddress() {  
        try {  
            for (Enumeration<NetworkInterface> en = NetworkInterface  
                    .getNetworkInterfaces(); en.hasMoreElements();) {  
                NetworkInterface intf = en.nextElement();  
                for (Enumeration<InetAddress> enumIpAddr = intf  
                        .getInetAddresses(); enumIpAddr.hasMoreElements();) {  
                    InetAddress inetAddress = enumIpAddr.nextElement();  
                    if (!inetAddress.isLoopbackAddress()
                            && InetAddressUtils
                                    .isIPv4Address(inetAddress.getHostAddress())) {  
                        // getHostAddress already returns a String, so the toString call does not
                        // change the value.
                        return inetAddress.getHostAddress().toString();  
                    }  
                }  
            }  
        } catch (SocketException ex) {  
			return null;
        }  
        return null;  
    }

	@Override
	public void init() {
		titleView=(TextView)findViewById(R.id.title_text);
		titleView.setText("登录");
		// The right-hand text is set to the same caption as the title but is hidden a few lines
		// below, so only the title shows it.
		loginView=(TextView)findViewById(R.id.right_text);
		loginView.setText("登录");
		loginView.setTextSize(14);
		registerLink=(TextView)findViewById(R.id.check_code_login_forgot_password);
		// Read once per init, so a later change of network is not reflected in localIp.
		localIp=getLocalIpAddress();
		phoneInput = (EditText)findViewById(R.id.phone_input);
		codeInput=(EditText)findViewById(R.id.filed_code);
		loginButton=(BootstrapButton)findViewById(R.id.btn_login);
		backIcon=(ImageView)findViewById(R.id.back_icon);
		backIcon.setVisibility(View.VISIBLE);
		loginView.setVisibility(View.GONE);
		backIcon.setOnClickListener(new CheckCodeCloseListener(this));
		findViewById(R.id.check_code_login_set_password).setOnClickListener(new CheckCodeSetPasswordListener(this));
		loginButton.setOnClickListener(new CheckCodeLoginClickListener(this));
		registerLink.setText(Html.fromHtml(buildLinkText("没有账号？", "注册")));
		registerLink.setOnClickListener(new CheckCodeVerifyListener(this));
		Utility.bankCardNumAddSpace(phoneInput,loginButton,this,11,3,8,14);
	}
	
	/** * 获取渠道名 */
	public String getChanel(Context context) {
		// Starts from the default "000000" and replaces it with the BaiduMobAd_CHANNEL meta-data
		// value only when that value is non-null. Any exception, such as a missing package or a
		// null metaData bundle, is swallowed and leaves the default in place.
		String channel = "000000";
		try {
			PackageManager pm = context.getPackageManager();
			// 获取包名
			String name = context.getPackageName();
			ApplicationInfo ai = pm.getApplicationInfo(name,PackageManager.GET_META_DATA);
			Object value = ai.metaData.get("BaiduMobAd_CHANNEL");
			if (value != null)channel = value.toString();
		} catch (Exception e) {
		}
		return channel;
	}
	/**
	 * Wraps beforeText in a grey font tag and afterText in a blue one for Html.fromHtml. For
	 * example, ("没有账号？","注册") renders a grey prompt followed by a blue 注册.
	 */
	private String buildLinkText(String beforeText,String afterText){
		String linkText="<font color=\"#a9a9a9\">"+beforeText+"</font>" +
				"<font color=\"#3696e3\">"+afterText;
		return linkText;
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_check_code_login);
	}

	/**
	 * Each static setter assigns the field and returns the value it just assigned, so a caller can
	 * store and use the value in one expression.
	 */
	public static CheckCodeResp setCheckCodeResp(CheckCodeLoginActivity activity,CheckCodeResp checkCodeResp) {
		return activity.checkCodeResp = checkCodeResp;
	}

	public static GetDidResp getDidResp(CheckCodeLoginActivity activity) {
		return activity.didResp;
	}
	public static GetDidResp setDidResp(CheckCodeLoginActivity activity,GetDidResp didResp) {
		return activity.didResp = didResp;
	}


	public static String setPhone(CheckCodeLoginActivity activity,String phone) {
		return activity.phone = phone;
	}
	public static String getPhone(CheckCodeLoginActivity activity) {
		return activity.phone;
	}


	public static String setVerifyCode(CheckCodeLoginActivity activity,String verifyCode) {
		return activity.verifyCode = verifyCode;
	}
	public static String getVerifyCode(CheckCodeLoginActivity activity) {
		return activity.verifyCode;
	}


	/**
	 * Exposes loginHandler so outside classes can pass it as the callback target when they send
	 * the login request.
	 */
	public static Handler getLoginHandler(CheckCodeLoginActivity activity) {
		return activity.loginHandler;
	}


	public static CheckCodeResp getCheckCodeResp(CheckCodeLoginActivity activity) {
		return activity.checkCodeResp;
	}


	public static EditText getPhoneInput(CheckCodeLoginActivity activity) {
		return activity.phoneInput;
	}


	public static EditText getCodeInput(CheckCodeLoginActivity activity) {
		return activity.codeInput;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
