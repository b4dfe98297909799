/*
 * Drives a registration screen with phone, code and ID inputs, send-code and register buttons, and
 * a login link. Clicks go to listener classes, which call back in through the static trigger
 * methods and accessors. mobile, realName and idCardNumber are set from outside through their
 * setters before a request uses them. requestSmsCode and requestVoiceCode post to the message
 * service, each with its own handler, and the SMS request also starts a countdown on the send
 * button. onCreate records the first non-loopback IPv4 address and registers the activity with
 * ScreenManager; onBackPressed removes it again.
 */
package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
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

import org.apache.http.conn.util.InetAddressUtils;

import unnamed.CodeSentHandler;
import unnamed.DismissAndCloseClickListener;
import unnamed.DismissDialogClickListener7;
import unnamed.BackKeyDismissListener;
import unnamed.VoiceCallHandler;
import unnamed.RegisterResultHandler2;
import unnamed.ShowViewHandler2;
import unnamed.FinishClickListener9;
import unnamed.RegisterClickListener;
import unnamed.CheckCodeLoginClickListener2;
import unnamed.SendCodeClickListener2;
import unnamed.VerifyClickListener;

// 注册界面
public class VerifyWithoutPasswordActivity extends BaseActivity {
	private ImageView backImage;
	private BootstrapButton registerButton;
	private BootstrapButton sendCodeButton;
	private TextView loginLinkText;
    private String phone;
	private EditText phoneInput;
	private EditText codeInput;
	private TextView countdownText;

    private SplashMyDialog voiceDialog;

    /**
     * Set only through setMobile and sent by both code requests; it is null until set.
     */
    private String mobile;
	private EditText idInput;
	private String realName;
	private String idCardNumber;
    private String localIp;

	private Handler smsHandler = new CodeSentHandler(this);
	private Handler voiceHandler = new VoiceCallHandler(this);
	/**
	 * verifyHandler holds RegisterResultHandler2 and registerHandler holds ShowViewHandler2; the
	 * getters below return them under names that differ from these field names.
	 */
	private Handler verifyHandler = new RegisterResultHandler2(this);
	private Handler registerHandler = new ShowViewHandler2(this);
	
	private TextView titleText;

	public static String getMobile(VerifyWithoutPasswordActivity a) {
		return a.mobile;
	}

	public static void setMobile(VerifyWithoutPasswordActivity a, String mobile) {
		a.mobile = mobile;
	}

	public static String getIdCardNumber(VerifyWithoutPasswordActivity a) {
		return a.idCardNumber;
	}

	public static void setIdCardNumber(VerifyWithoutPasswordActivity a, String value) {
		a.idCardNumber = value;
	}

	public static String getRealName(VerifyWithoutPasswordActivity a) {
		return a.realName;
	}

	public static void setRealName(VerifyWithoutPasswordActivity a, String value) {
		a.realName = value;
	}

	public static EditText getPhoneInput(VerifyWithoutPasswordActivity a) {
		return a.phoneInput;
	}

	public static EditText getCodeInput(VerifyWithoutPasswordActivity a) {
		return a.codeInput;
	}

	public static EditText getIdInput(VerifyWithoutPasswordActivity a) {
		return a.idInput;
	}

	public static TextView getCountdownText(VerifyWithoutPasswordActivity a) {
		return a.countdownText;
	}

	public static SplashMyDialog getVoiceDialog(VerifyWithoutPasswordActivity a) {
		return a.voiceDialog;
	}

	/** The handler of the register answer. */
	public static Handler getRegisterHandler(VerifyWithoutPasswordActivity a) {
		return a.verifyHandler;
	}

	/** The handler that shows the voice-code link once the SMS wait is over. */
	public static Handler getTimeoutHandler(VerifyWithoutPasswordActivity a) {
		return a.registerHandler;
	}

	public static void triggerSmsCode(VerifyWithoutPasswordActivity a) {
		a.requestSmsCode();
	}

	public static void triggerVoiceCode(VerifyWithoutPasswordActivity a) {
		a.requestVoiceCode();
	}

	public static void triggerVoiceDialog(VerifyWithoutPasswordActivity a) {
		a.showVoiceDialog();
	}


	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);
        // Runs once per creation; localIp stays null when no address is found or listing fails.
        localIp = getLocalIpAddress();
    }
	
	 @Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_verify_without_password);
	}

		/**
		 * Walks every network interface and each of its addresses in enumeration order. It returns
		 * the first address that is not loopback and whose host string is IPv4. It returns null
		 * when there is none, or when listing the interfaces throws SocketException.
		 */
		public String getLocalIpAddress() {
			try {
				for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en
						.hasMoreElements();) {
					NetworkInterface intf = en.nextElement();
					for (Enumeration<InetAddress> enumIpAddr = intf
							.getInetAddresses(); enumIpAddr.hasMoreElements();) {
						InetAddress inetAddress = enumIpAddr.nextElement();
						if (!inetAddress.isLoopbackAddress()
								&& InetAddressUtils
										.isIPv4Address(inetAddress
												.getHostAddress())) {
							return inetAddress.getHostAddress().toString();
						}
					}
				}
			} catch (SocketException e) {

			}
			return null;
		}

	@Override
	public void init() {
		phone = getIntent().getStringExtra("phone");
		idInput = (EditText)findViewById(R.id.id_edittext);
		sendCodeButton = (BootstrapButton) findViewById(R.id.send_code_button);
		phoneInput = (EditText) findViewById(R.id.phone_edittext);
		codeInput = (EditText) findViewById(R.id.code_edittext);
		// When a phone number is passed in, the field is filled and the send button is enabled at
		// once with the default style.
		if(phone != null){
			phoneInput.setText(phone);
			sendCodeButton.setBootstrapType("default");
			sendCodeButton.setEnabled(true);
		}
		loginLinkText = (TextView) findViewById(R.id.login_textview);
		backImage = (ImageView) findViewById(R.id.back_image);
		backImage.setVisibility(View.VISIBLE);
		registerButton = (BootstrapButton) findViewById(R.id.registerButton);
		countdownText = (TextView) findViewById(R.id.countdownText);
		countdownText.setVisibility(View.INVISIBLE);
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText("注册");

		backImage.setOnClickListener(new FinishClickListener9(this));
		registerButton.setOnClickListener(new RegisterClickListener(this));
		// Html.fromHtml renders the grey prompt and the blue login word that buildStyledText
		// produces.
		loginLinkText.setText(Html.fromHtml(buildStyledText("已有账号，请", "登录")));
		loginLinkText.setOnClickListener(new CheckCodeLoginClickListener2(this));

		sendCodeButton.setOnClickListener(new SendCodeClickListener2(this));
		countdownText.setOnClickListener(new VerifyClickListener(this));
		// The same Utility helper is applied to the phone input with sendCodeButton and to the ID
		// input with registerButton, each with its own four numbers.
		Utility.bankCardNumAddSpace(phoneInput, sendCodeButton, this, 11, 3, 8,
				14);
		Utility.bankCardNumAddSpace(idInput, registerButton, this, 4, 8, 10, 14);
	}

	private void requestSmsCode(){
        // The countdown is built with 60000, 1000 and the send button, and it starts before the
        // request is posted.
        new BootrapCount(this, 60000, 1000, sendCodeButton).start();
		// map is a field shared by both code requests; each call overwrites mobile and code_type.
		// mobile must be set through setMobile first, or null is sent.
		map.put("mobile", mobile);
		map.put("code_type", "register");
		CommonController.getInstance()
				.post("http://www.studyapp.example/Sendmessage/sms", map, this, smsHandler, CheckCodeResp.class);
	}
	
	/**
	 * Same parameters as requestSmsCode but posted to voiceSmsV2 with voiceHandler, and no
	 * countdown is started.
	 */
	private void requestVoiceCode(){
		map.put("mobile", mobile);
		map.put("code_type", "register");
		CommonController.getInstance()
				.post("http://www.studyapp.example/Sendmessage/voiceSmsV2", map, this, voiceHandler, CheckCodeResp.class);
	}
	
	private void showVoiceDialog(){
		// A new dialog is built on every call and kept in voiceDialog, so the listener classes can
		// reach it through getVoiceDialog.
		voiceDialog = new SplashMyDialog(this, "获取语音验证码","验证码将以电话形式通知您，请注意查收", new DismissAndCloseClickListener(this), new DismissDialogClickListener7(this));
		voiceDialog.setCancelable(true);
		voiceDialog.setOnKeyListener(new BackKeyDismissListener(this));
		voiceDialog.show();
	}

    /**
     * Builds the same structure as the friend list helper: value1 in grey #a9a9a9, then value2
     * inside an opened blue #3696e3 tag.
     */
    private String buildStyledText(String value1, String value2) {
        StringBuilder builder = new StringBuilder();
        builder.append("<font color=\"#" + "a9a9a9" + "\">");
        builder.append(value1);
        builder.append("</font>");
        builder.append("<font color=\"#" + "3696e3" + "\">");
        builder.append(value2);
        return builder.toString();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removes this activity from ScreenManager, undoing the push in onCreate, after the
        // default back handling.
        ScreenManager.getScreenManager().popActivity(this);
    }
}
