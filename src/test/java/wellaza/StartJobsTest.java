package wellaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import wellaza.bean.MyInfoResp;
import wellaza.controller.CommonController;
import wellaza.fragment.FoundFragment;
import wellaza.fragment.MyCenterFragment;
import wellaza.fragment.MyConversationFragment;
import wellaza.util.XiaoMeiApi;

import server.AppServer;
import server.Store;

public class StartJobsTest extends AppTest {

	/** What the caller's handler got, and whether it got anything. */
	private Object result;
	private boolean answered;

	private final Handler caller = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			result = msg.obj;
			answered = true;
		}
	};

	@Test
	public void signedInUserStartsOnTheMainScreenAndOpensItsFourTabs() {
		StartApp.signIn("2");
		final MainActivity main = (MainActivity) StartApp.follow(StartApp.launch());
		// the circle tab first, with the newest topic from the server
		String newest = Store.s(Store.all("topic").stream().max(Comparator.comparingInt((Map<String, Object> t) -> Store.num(t, "id"))).get(), "content");
		waitFor(() -> String.join("|", StartApp.texts(main)).contains(newest.substring(0, Math.min(8, newest.length()))));
		main.findViewById(R.id.main_tab_message).performClick();
		waitFor(() -> MainActivity.getCurrentFragment(main) instanceof MyConversationFragment
				&& MainActivity.getCurrentFragment(main).isVisible());
		main.findViewById(R.id.main_tab_found).performClick();
		waitFor(() -> MainActivity.getCurrentFragment(main) instanceof FoundFragment
				&& String.join("|", StartApp.texts(main)).contains("店长俱乐部"));
		main.findViewById(R.id.main_tab_my).performClick();
		waitFor(() -> MainActivity.getCurrentFragment(main) instanceof MyCenterFragment
				&& StartApp.texts(main).contains("李娜"));
		assertTrue(StartApp.texts(main).contains("粉丝 1"));
	}

	@Test
	public void newUserIsSentToTheLoginScreen() {
		Intent next = StartApp.nextIntent(StartApp.launch());
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		// the device, its user and place go out over https only
		waitFor(() -> Store.find("device", "user_id", "0") != null);
		assertFalse(AppServer.cleartext.contains("UserV1/addDevice"));
	}

	@Test
	public void appStartsWhereTheDeviceIdMayNotBeRead() {
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
		Intent next = StartApp.nextIntent(StartApp.launch());
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void requestThroughTheControllerBringsTheParsedBeanToTheCallersHandler() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("user_id", "3");
		CommonController.getInstance().post(XiaoMeiApi.GETMYINFO, params, RuntimeEnvironment.getApplication(), caller, MyInfoResp.class);
		waitFor(() -> answered);
		assertEquals("王强", ((MyInfoResp) result).list.true_name);
	}

	@Test
	public void requestWithAPlainMapAlsoBringsItsAnswerToTheCallersHandler() {
		Map<String, String> params = new java.util.HashMap<String, String>();
		params.put("user_id", "3");
		CommonController.getInstance().post(XiaoMeiApi.GETMYINFO, params, RuntimeEnvironment.getApplication(), caller);
		waitFor(() -> answered);
		assertTrue(String.valueOf(result).contains("王强"));
	}

	@Test
	public void failedRequestGoesToTheNetworkErrorPathWithNoResult() throws Exception {
		withNoNetwork(() -> {
			CommonController.getInstance().post(XiaoMeiApi.GETMYINFO, new LinkedHashMap<String, String>(),
					RuntimeEnvironment.getApplication(), caller, MyInfoResp.class);
			waitForToast("网络异常,请稍后重试");
		});
		assertTrue(!answered && result == null);
	}
}
