/*
 * Sets a user's password after a phone verification code, which can be sent by SMS or by a voice
 * call. onCreate registers the activity with ScreenManager, finds the device's IPv4 address once
 * and retitles the screen when it is opened from CheckCodeLoginActivity; init wires the fields and
 * buttons to outside listener classes. requestSmsCode and requestVoiceCode post mobile, localIp
 * and the code type to their endpoints with separate handlers. The static accessors let the
 * outside classes set mobile, password and code, reach the views and handlers, and trigger both
 * requests and the voice dialog.
 */
package wellaza;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import wellaza.bean.CheckCodeResp;
import wellaza.controller.CommonController;
import wellaza.util.BootrapCount;
import wellaza.util.ScreenManager;
import wellaza.util.Utility;
import wellaza.view.SplashMyDialog;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.LinkedHashMap;

import org.apache.http.conn.util.InetAddressUtils;

import unnamed.SendCodeHandler;
import unnamed.DismissDialogClickListener4;
import unnamed.DialogKeyListener;
import unnamed.VoiceCodeHandler;
import unnamed.VoiceTipHandler;
import unnamed.PasswordResponseHandler;
import unnamed.FinishClickListener7;
import unnamed.SubmitPasswordClickListener;
import unnamed.SendCodeClickListener;
import unnamed.ResendCodeClickListener;
import unnamed.ConfirmDismissClickListener;

public class SetUPUserPasswordActivity extends BaseActivity
{
	private String mobile;
	private String password;
	private String code;
	/**
	 * First non-loopback IPv4 address found in onCreate, or null if there is none; it is sent as
	 * ip with both code requests.
	 */
	private String localIp;
	private ImageView backButton;
	private TextView titleView;
	private EditText passwordEdit;
	private EditText phoneEdit;
	private EditText codeEdit;
	private BootstrapButton submitButton;
	private BootstrapButton sendCodeButton;
	private TextView voiceTip;
	private SplashMyDialog dialog;

	/**
	 * smsHandler and voiceHandler receive the SMS and voice code responses; checkHandler and
	 * resetHandler are used here only through their accessors.
	 */
	private Handler smsHandler = new SendCodeHandler(SetUPUserPasswordActivity.this);
	private Handler voiceHandler = new VoiceCodeHandler(SetUPUserPasswordActivity.this);
	private Handler checkHandler = new VoiceTipHandler(SetUPUserPasswordActivity.this);
	private Handler resetHandler = new PasswordResponseHandler(SetUPUserPasswordActivity.this);

	public static String getMobile(SetUPUserPasswordActivity a) {
		return a.mobile;
	}

	public static void setMobile(SetUPUserPasswordActivity a, String mobile) {
		a.mobile = mobile;
	}

	public static String getPassword(SetUPUserPasswordActivity a) {
		return a.password;
	}

	public static void setPassword(SetUPUserPasswordActivity a, String password) {
		a.password = password;
	}

	public static String getCode(SetUPUserPasswordActivity a) {
		return a.code;
	}

	public static void setCode(SetUPUserPasswordActivity a, String code) {
		a.code = code;
	}

	public static EditText getPhoneEdit(SetUPUserPasswordActivity a) {
		return a.phoneEdit;
	}

	public static EditText getPasswordEdit(SetUPUserPasswordActivity a) {
		return a.passwordEdit;
	}

	public static EditText getCodeEdit(SetUPUserPasswordActivity a) {
		return a.codeEdit;
	}

	public static TextView getVoiceTip(SetUPUserPasswordActivity a) {
		return a.voiceTip;
	}

	public static SplashMyDialog getDialog(SetUPUserPasswordActivity a) {
		return a.dialog;
	}

	public static Handler getCheckHandler(SetUPUserPasswordActivity a) {
		return a.checkHandler;
	}

	public static Handler getResetHandler(SetUPUserPasswordActivity a) {
		return a.resetHandler;
	}

	public static void showVoiceDialog(SetUPUserPasswordActivity a) {
		a.buildVoiceDialog();
	}

	public static void triggerVoiceCode(SetUPUserPasswordActivity a) {
		a.requestVoiceCode();
	}

	public static void startSmsCountdown(SetUPUserPasswordActivity a) {
		a.requestSmsCode();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		// 用来管理全部的Activity
		ScreenManager.getScreenManager().pushActivity(SetUPUserPasswordActivity.this);
		// localIp is computed once here, so a later network change is not reflected in the ip sent
		// with code requests.
		localIp = getLocalIpAddress();
		Intent intent = getIntent();
		String from = intent.getStringExtra("from");
		// TextUtils.equals returns false for a null extra, so without a from extra the title set
		// in init stays.
		if (TextUtils.equals(from, "CheckCodeLoginActivity"))
		{
			// titleView must already be set at this point, because init is the only place that
			// assigns it; this replaces the title init wrote.
			titleView.setText("忘记密码");
		}
	}

	@Override
	public void init()
	{
		passwordEdit = (EditText) findViewById(R.id.user_password_edittext);
		titleView = (TextView) findViewById(R.id.activity_title);
		titleView.setText("修改密码");
		phoneEdit = (EditText) findViewById(R.id.phone_edittext);
		sendCodeButton = (BootstrapButton) findViewById(R.id.btn_sendcode);
		submitButton = (BootstrapButton) findViewById(R.id.btn_submit);
		voiceTip = (TextView) findViewById(R.id.txt_verifycode_voice_tip);
		voiceTip.setVisibility(View.INVISIBLE);
		codeEdit = (EditText) findViewById(R.id.txt_verifycode);
		backButton = (ImageView) findViewById(R.id.activity_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new FinishClickListener7(SetUPUserPasswordActivity.this));
		submitButton.setOnClickListener(new SubmitPasswordClickListener(SetUPUserPasswordActivity.this));
		sendCodeButton.setOnClickListener(new SendCodeClickListener(SetUPUserPasswordActivity.this));
		voiceTip.setOnClickListener(new ResendCodeClickListener(SetUPUserPasswordActivity.this));
		// The phone field is paired with sendCodeButton and the code field with submitButton, each
		// with its own set of numbers.
		Utility.bankCardNumAddSpace(phoneEdit, sendCodeButton,SetUPUserPasswordActivity.this, 11, 3, 8, 14);
		Utility.bankCardNumAddSpace(codeEdit, submitButton,SetUPUserPasswordActivity.this, 4, 8, 10, 14);
	}

	private void buildVoiceDialog()
	{
		// A new dialog is built on each call and replaces dialog, so getDialog returns the latest
		// one; it is cancelable and has its own key listener.
		dialog = new SplashMyDialog(SetUPUserPasswordActivity.this, "获取语音验证码", "验证码将以电话形式通知您，请注意查收", new ConfirmDismissClickListener(SetUPUserPasswordActivity.this), new DismissDialogClickListener4(SetUPUserPasswordActivity.this));
		dialog.setCancelable(true);
		dialog.setOnKeyListener(new DialogKeyListener(SetUPUserPasswordActivity.this));
		dialog.show();
	}

	private void requestSmsCode()
	{
		// The BootrapCount on sendCodeButton starts before the request is posted, so it runs
		// whether or not the SMS request succeeds.
		new BootrapCount(SetUPUserPasswordActivity.this, 60000, 1000, sendCodeButton).start();
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		// mobile comes only from setMobile; if that was never called, null goes into the
		// parameters.
		params.put("mobile", mobile);
		params.put("ip", localIp);
		params.put("code_type", "password");
		CommonController.getInstance().post("http://www.service.example/Sendmessage/sms", params, SetUPUserPasswordActivity.this, smsHandler, CheckCodeResp.class);
	}

	private void requestVoiceCode()
	{
		// Same parameters as requestSmsCode, but posted to the voice endpoint with voiceHandler
		// and without starting a countdown.
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		params.put("mobile", mobile);
		params.put("ip", localIp);
		params.put("code_type", "password");
		CommonController.getInstance().post("http://www.service.example/Sendmessage/voiceSmsV2", params, SetUPUserPasswordActivity.this, voiceHandler, CheckCodeResp.class);
	}

	@Override
	public void loadViewLayout()
	{
		setContentView(R.layout.activity_set_update_userpassword);
	}

	/**
	 * 获取当前ip地址
	 */
	public String getLocalIpAddress()
	{
		// Returns the first address, in interface enumeration order, that is not loopback and
		// whose host text is IPv4, so IPv6 addresses are skipped. A SocketException is swallowed
		// and, like finding nothing, yields null.
		try
		{
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();)
			{
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();)
				{
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress() && InetAddressUtils.isIPv4Address(inetAddress.getHostAddress()))
					{
						return inetAddress.getHostAddress().toString();
					}
				}
			}
		}
		catch (SocketException ex)
		{
		}
		return null;
	}

	@Override
	public void onBackPressed()
	{
		// The activity is popped from ScreenManager only after the default back handling has run.
		super.onBackPressed();

		ScreenManager.getScreenManager().popActivity(SetUPUserPasswordActivity.this);
	}
}
