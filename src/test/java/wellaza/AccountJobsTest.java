package wellaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Store;
import wellaza.util.SharedPreferenceUtil;

/** Sign up, log in, passwords and the phone number, as a new user tries them, against the server stand-in. */
public class AccountJobsTest extends AppTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void device() {
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@Test
	public void newUserSignsUpWithAnSmsCodeThenFillsInTheFirstProfile() {
		LoginActivity guide = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(guide, R.id.login_btn);
		VerifyWithoutPasswordActivity verify = (VerifyWithoutPasswordActivity) StartApp.follow(guide);
		Intent next = signUp(verify, "13900000101", "abc123", null);
		assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
		String id = SharedPreferenceUtil.getInfoString(app, "userId");
		assertEquals("13900000101", Store.get("user", id).get("mobile"));

		RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
		ShadowActivity screen = shadowOf(form);
		click(form, R.id.layout_user_birthday);
		click(ShadowDialog.getLatestDialog(), R.id.txt_album);
		screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(140, 140, Bitmap.Config.ARGB_8888)));
		type(form, R.id.edt_user_name, "陈晨");
		click(form, R.id.hint_position);
		click(ShadowDialog.getLatestDialog(), R.id.btn_submit);
		click(form, R.id.layout_user_status);
		click(ShadowDialog.getLatestDialog(), R.id.txt_female);
		click(form, R.id.layout_user_logo);
		ListView states = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_option_diaog);
		row(states, 1).performClick();
		click(form, R.id.btn_submit);
		waitForToast("注册成功");
		assertEquals(MainActivity.class.getName(), StartApp.nextIntent(form).getComponent().getClassName());
		Map<String, Object> user = Store.get("user", id);
		assertEquals("陈晨|男|1", user.get("true_name") + "|" + user.get("gender") + "|" + user.get("worktype"));
		assertTrue(String.valueOf(user.get("logo")).contains("/img/upload/"));
		assertTrue(SharedPreferenceUtil.getInfoBoolean(app, "is_login", false));
	}

	@Test
	public void userLogsInFromTheGuidePagesWithThePassword() {
		LoginActivity guide = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(guide, R.id.login_verification_btn);
		CheckCodeLoginActivity login = (CheckCodeLoginActivity) StartApp.follow(guide);
		logIn(login, "13800000003", "123456");
		assertEquals(MainActivity.class.getName(), StartApp.nextIntent(login).getComponent().getClassName());
		assertEquals("3", SharedPreferenceUtil.getInfoString(app, "userId"));
		assertEquals("rc-3", SharedPreferenceUtil.getInfoString(app, "rcloud_token"));
		assertTrue(SharedPreferenceUtil.getInfoBoolean(app, "is_login", false));
		assertEquals("", SharedPreferenceUtil.getInfoString(app, "user_password"));
	}

	@Test
	public void userLogsInWhereTheDeviceIdMayNotBeRead() {
		shadowOf(app.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
		CheckCodeLoginActivity login = Robolectric.buildActivity(CheckCodeLoginActivity.class).setup().get();
		logIn(login, "13800000003", "123456");
		assertEquals(MainActivity.class.getName(), StartApp.nextIntent(login).getComponent().getClassName());
	}

	@Test
	public void userWithoutPasswordIsSentToSignUpAndTakesTheCodeByVoice() {
		CheckCodeLoginActivity login = Robolectric.buildActivity(CheckCodeLoginActivity.class).setup().get();
		logIn(login, "13900000102", "anything");
		waitForToast("该手机号还未设置密码，请先注册");
		VerifyWithoutPasswordActivity verify = (VerifyWithoutPasswordActivity) StartApp.follow(login);
		assertEquals("139 0000 0102", text(verify, R.id.phone_edittext));
		Intent next = signUp(verify, null, "pass66", () -> {
			// no SMS comes: after 30 s the screen offers the code by phone call
			long end = System.currentTimeMillis() + 40000;
			while (!verify.findViewById(R.id.countdownText).isShown() && System.currentTimeMillis() < end) {
				StartApp.settle(500);
			}
			click(verify, R.id.countdownText);
			click(ShadowDialog.getLatestDialog(), R.id.dialog_confirm);
			waitForToast("请注意接听来电语音");
		});
		assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("pass66", Store.find("user", "mobile", "13900000102").get("password"));
	}

	@Test
	public void userWhoForgotThePasswordSetsANewOneWithAnSmsCode() {
		CheckCodeLoginActivity login = Robolectric.buildActivity(CheckCodeLoginActivity.class).setup().get();
		click(login, R.id.check_code_login_set_password);
		SetUPUserPasswordActivity reset = (SetUPUserPasswordActivity) StartApp.follow(login);
		assertEquals("忘记密码", text(reset, R.id.activity_title));
		setPassword(reset, "13800000050", "new777");
		// the account has no profile yet: the answer sends the user on to fill it in
		assertEquals(RegisterActivity.class.getName(), StartApp.nextIntent(reset).getComponent().getClassName());
		assertEquals("密码已设置，请完善资料", ShadowToast.getTextOfLatestToast());
		assertEquals("50", SharedPreferenceUtil.getInfoString(app, "userId"));
		assertEquals("new777", Store.get("user", "50").get("password"));
	}

	@Test
	public void loggedInUserChangesThePasswordAndGoesBack() {
		StartApp.signIn("3");
		SetUPUserPasswordActivity change = Robolectric.buildActivity(SetUPUserPasswordActivity.class).setup().get();
		assertEquals("修改密码", text(change, R.id.activity_title));
		setPassword(change, "13800000003", "123456");
		waitForToast("密码设置成功");
		assertTrue(change.isFinishing());
		assertNull(shadowOf(change).getNextStartedActivity());
	}

	@Test
	public void userChangesThePhoneNumberOfTheResume() {
		StartApp.signIn("50");
		InputPersonalInfoActivity info = Robolectric.buildActivity(InputPersonalInfoActivity.class).setup().get();
		waitFor(() -> InputPersonalInfoActivity.getPersonalDetail(info) != null);
		click(info, R.id.ll_phone);
		ChangePhoneActivity change = (ChangePhoneActivity) StartApp.follow(info);
		assertEquals("电话", text(change, R.id.text_title));
		type(change, R.id.edtext_content, "13911112222");
		click(change, R.id.button_save);
		waitFor(change::isFinishing);
		shadowOf(info).receiveResult(change.getIntent(), shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
		assertEquals("13911112222", text(info, R.id.tv_mobile_phone_no));
		assertEquals("13911112222", Store.find("resume", "user_id", "50").get("mobile_phone"));
	}

	@Test
	public void secondSignUpWithTheSameNumberIsSentToLogIn() {
		VerifyWithoutPasswordActivity verify = Robolectric.buildActivity(VerifyWithoutPasswordActivity.class).setup().get();
		Intent next = signUp(verify, "13800000002", "abc123", null);
		assertEquals(CheckCodeLoginActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("该手机号已注册，请直接登录", ShadowToast.getTextOfLatestToast());
		assertEquals("123456", Store.get("user", "2").get("password"));
	}

	@Test
	public void wrongCheckCodeIsRefused() {
		VerifyWithoutPasswordActivity verify = Robolectric.buildActivity(VerifyWithoutPasswordActivity.class).setup().get();
		type(verify, R.id.phone_edittext, "13900000103");
		click(verify, R.id.send_code_button);
		waitFor(() -> Store.codes.containsKey("13900000103"));
		type(verify, R.id.code_edittext, "abc123");
		type(verify, R.id.id_edittext, "1111".equals(Store.codes.get("13900000103")) ? "2222" : "1111");
		click(verify, R.id.registerButton);
		waitForToast("验证码错误");
		assertNull(shadowOf(verify).getNextStartedActivity());
		assertNull(Store.find("user", "mobile", "13900000103"));
	}

	@Test
	public void profileWithoutAnAvatarIsNotSent() {
		RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		type(form, R.id.edt_user_name, "陈晨");
		click(form, R.id.btn_submit);
		assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
		assertTrue(form.findViewById(R.id.btn_submit).isEnabled());
	}

	@Test
	public void wrongPasswordIsRefusedAndTheUserStaysLoggedOut() {
		CheckCodeLoginActivity login = Robolectric.buildActivity(CheckCodeLoginActivity.class).setup().get();
		logIn(login, "13800000003", "654321");
		waitForToast("密码错误");
		assertNull(shadowOf(login).getNextStartedActivity());
		assertTrue(!SharedPreferenceUtil.getInfoBoolean(app, "is_login", false));
	}

	/** Fills the sign-up form (mobile null: the one shown), gets the code (by SMS unless getCode does), registers. */
	private Intent signUp(VerifyWithoutPasswordActivity verify, String mobile, String password, Runnable getCode) {
		if (mobile != null) {
			type(verify, R.id.phone_edittext, mobile);
		}
		String phone = text(verify, R.id.phone_edittext).replace(" ", "");
		click(verify, R.id.send_code_button);
		waitForToast("验证码已发送，请等待");
		if (getCode != null) {
			getCode.run();
		}
		type(verify, R.id.code_edittext, password);
		type(verify, R.id.id_edittext, Store.codes.get(phone));
		click(verify, R.id.registerButton);
		return StartApp.nextIntent(verify);
	}

	/** Fills the password form, gets the code by SMS and submits. */
	private static void setPassword(SetUPUserPasswordActivity screen, String mobile, String password) {
		type(screen, R.id.phone_edittext, mobile);
		type(screen, R.id.user_password_edittext, password);
		click(screen, R.id.btn_sendcode);
		waitForToast("验证码已发送，请等待");
		type(screen, R.id.txt_verifycode, Store.codes.get(mobile));
		click(screen, R.id.btn_submit);
	}

	private static void logIn(CheckCodeLoginActivity login, String mobile, String password) {
		type(login, R.id.phone_input, mobile);
		type(login, R.id.filed_code, password);
		click(login, R.id.btn_login);
	}

	private static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/** Taps the view as a user can: it must show and be enabled. */
	private static void click(Activity screen, int id) {
		shadowOf((View) screen.findViewById(id)).checkedPerformClick();
	}

	private static void click(Dialog dialog, int id) {
		shadowOf((View) dialog.findViewById(id)).checkedPerformClick();
	}
}
