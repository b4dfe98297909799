package wellaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.utils.StorageUtils;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import server.Store;
import wellaza.bean.ShareList;
import wellaza.service.DownloadNotificationService;
import wellaza.service.UpdateService;
import wellaza.util.SharedPreferenceUtil;

public class SettingJobsTest extends AppTest {

	private Map<String, Object> me;

	@Before
	public void logIn() throws Exception {
		me = new HashMap<String, Object>(Store.get("user", "2"));
		StartApp.signIn("2");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** The server is shared with the other job tests: takes back what these jobs kept there. */
	@After
	public void forget() {
		Map<String, Object> user = Store.get("user", "2");
		user.clear();
		user.putAll(me);
		Store.find("update").put("version", "4.1.0");
		Store.remove("feedback", "content", "希望多些附近的工作");
	}

	/** The settings screen as the "my" tab opens it, once the profile came. */
	private static SettingActivity settings() {
		MainActivity main = (MainActivity) StartApp.follow(StartApp.launch());
		main.findViewById(R.id.main_tab_my).performClick();
		waitFor(() -> StartApp.texts(main).contains("李娜"));
		main.findViewById(R.id.mycenter_setting).performClick();
		return next(main, SettingActivity.class);
	}

	private static void flip(View slip) {
		long t = SystemClock.uptimeMillis();
		slip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		slip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	private static Intent installer(Activity screen) {
		Intent intent = StartApp.nextIntent(screen);
		assertEquals("application/vnd.android.package-archive", intent.getType());
		return intent;
	}

	@Test
	public void troubleFreeSwitchIsKeptByTheServer() {
		SettingActivity setting = settings();
		flip(setting.findViewById(R.id.troubleFree));
		waitForToast("已开启免打扰");
		assertEquals("1", Store.get("user", "2").get("user_trouble"));
	}

	@Test
	public void troubleFreeRefusedByTheServerTurnsTheSwitchBack() {
		StartApp.signIn("999");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("troubleFree", "0");
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
		flip(setting.findViewById(R.id.troubleFree));
		waitForToast("用户不存在，请重新登录");
		assertFalse(SettingActivity.getTroubleFreeSwitch(setting).isChecked());
	}

	@Test
	public void clearingTheCacheAsksThenEmptiesIt() throws Exception {
		File cached = new File(StorageUtils.getCacheDirectory(RuntimeEnvironment.getApplication()), "cached.jpg");
		new FileOutputStream(cached).close();
		SettingActivity setting = settings();
		setting.findViewById(R.id.clean_cache_setting).performClick();
		setting.myDialog.findViewById(R.id.dialog_confirm).performClick();
		waitForToast("清空成功!");
		assertEquals("已清空缓存", ((TextView) setting.findViewById(R.id.cache_text)).getText());
		assertFalse(cached.exists());
	}

	@Test
	public void logoutForgetsTheUserAndOpensLogin() {
		SettingActivity setting = settings();
		setting.findViewById(R.id.logout_setting).performClick();
		assertEquals(CheckCodeLoginActivity.class.getName(), StartApp.nextIntent(setting).getComponent().getClassName());
		assertEquals("", SharedPreferenceUtil.getInfoString(setting, "userId"));
		assertTrue(setting.isFinishing());
	}

	@Test
	public void anUpToDateVersionIsSaidSo() {
		SettingActivity setting = settings();
		setting.findViewById(R.id.update_button).performClick();
		waitForToast("当前版本已是最新版。");
	}

	@Test
	public void aNewerVersionIsDownloadedThenInstalled() {
		Store.find("update").put("version", "4.2.0");
		SettingActivity setting = settings();
		setting.findViewById(R.id.update_button).performClick();
		waitFor(() -> setting.myDialog != null && setting.myDialog.isShowing());
		setting.myDialog.findViewById(R.id.dialog_confirm).performClick(); // download on the mobile network
		Intent download = shadowOf(setting).getNextStartedService(); // the splash screen's comes first
		while (download.getStringExtra("update_url") == null) {
			download = shadowOf(setting).getNextStartedService();
		}
		Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
		waitFor(() -> setting.myDialog.isShowing() && "更新通知".equals(((TextView) setting.myDialog.findViewById(R.id.dialog_title)).getText().toString()));
		setting.myDialog.findViewById(R.id.dialog_confirm).performClick();
		assertTrue(installer(setting).getData().getPath().endsWith("/wellaza/wellaza_apk/4.2.0wellaza.apk"));
	}

	@Test
	public void aboutOpensTheHelpPageTheServerNames() {
		SettingActivity setting = settings();
		setting.findViewById(R.id.about_setting).performClick();
		AboutUsActivity about = next(setting, AboutUsActivity.class);
		waitFor(() -> about.getAboutUsResp() != null);
		about.findViewById(R.id.aboutus_help).performClick();
		Intent page = StartApp.nextIntent(about);
		assertEquals("帮助|http://www.jobserver.example/company/help", page.getStringExtra("title") + "|" + page.getStringExtra("url_string"));
	}

	@Test
	public void feedbackIsRefusedEmptyAndSentWritten() {
		SettingActivity setting = settings();
		setting.findViewById(R.id.feedback_setting).performClick();
		FeedBackActivity feedback = next(setting, FeedBackActivity.class);
		feedback.findViewById(R.id.setting_feedback_submit_button).performClick();
		assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
		((TextView) feedback.findViewById(R.id.setting_feedback_edit)).setText("希望多些附近的工作");
		feedback.findViewById(R.id.setting_feedback_submit_button).performClick();
		waitFor(() -> Store.find("feedback", "content", "希望多些附近的工作") != null);
		StartApp.settle(1100);
		assertTrue(feedback.isFinishing());
	}

	@Test
	public void feedbackThatCannotBeSentStaysOnTheScreen() throws Exception {
		SettingActivity setting = settings();
		setting.findViewById(R.id.feedback_setting).performClick();
		FeedBackActivity feedback = next(setting, FeedBackActivity.class);
		((TextView) feedback.findViewById(R.id.setting_feedback_edit)).setText("希望多些附近的工作");
		withNoNetwork(() -> {
			feedback.findViewById(R.id.setting_feedback_submit_button).performClick();
			waitForToast("网络异常,请稍后重试");
		});
		StartApp.settle(1100);
		assertFalse(feedback.isFinishing());
		assertEquals("希望多些附近的工作", ((TextView) feedback.findViewById(R.id.setting_feedback_edit)).getText().toString());
	}

	/** A web page screen as the ads and links open it. */
	private static <T extends Activity> T page(Class<T> type) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("title", "集赞")
				.putExtra("url_string", "http://www.appserver.example/Mall/index");
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void follow(WebView web, String url) {
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
	}

	/** The settings screen, keeping the platform that its share reported from. */
	public static class SharingSettingActivity extends SettingActivity {
		Platform sharedTo;

		@Override
		public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
			sharedTo = platform;
			super.onComplete(platform, action, result);
		}
	}

	@Test
	public void theSettingsShareSheetsWeiboButtonSharesToWeibo() throws Exception {
		SharingSettingActivity setting = Robolectric.buildActivity(SharingSettingActivity.class).setup().get();
		// Nothing on the screen opens its share sheet yet: it is opened as the screen would.
		Method sheet = SettingActivity.class.getDeclaredMethod("showShareDialog", ShareList.class);
		sheet.setAccessible(true);
		sheet.invoke(setting, new ShareList());
		ShadowDialog.getLatestDialog().findViewById(R.id.weiboLayout).performClick();
		waitFor(() -> setting.sharedTo != null);
		assertTrue(setting.sharedTo instanceof SinaWeibo);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void theWebPagesShareLinksOpenTheirShareSheets() {
		UrlFragmentActivity page = page(UrlFragmentActivity.class);
		follow(UrlFragmentActivity.webView, "http://www.appserver.example/Mall/Sharejizan/user_id/2");
		waitFor(() -> UrlFragmentActivity.getShareDialog(page) != null && UrlFragmentActivity.getShareDialog(page).isShowing());
		UrlFragmentActivity.getShareDialog(page).findViewById(R.id.wechat_moments).performClick();
		assertFalse(UrlFragmentActivity.getShareDialog(page).isShowing());
		UrlTaoFragmentActivity tao = page(UrlTaoFragmentActivity.class);
		follow(UrlTaoFragmentActivity.webView, "http://www.appserver.example/Mall/Sharejizan/user_id/2");
		waitFor(() -> UrlTaoFragmentActivity.getShareDialog(tao) != null && UrlTaoFragmentActivity.getShareDialog(tao).isShowing());
		UrlTaoFragmentActivity.getShareDialog(tao).findViewById(R.id.share_qq).performClick();
		assertFalse(UrlTaoFragmentActivity.getShareDialog(tao).isShowing());
	}

	@Test
	public void aWebPagesAppLinkIsDownloadedWithANotificationAndInstalled() {
		UrlFragmentActivity page = page(UrlFragmentActivity.class);
		follow(UrlFragmentActivity.webView, "http://img.imagehost.example/img/main/apps/game.apk");
		Robolectric.buildService(DownloadNotificationService.class, shadowOf(page).getNextStartedService()).create();
		assertTrue(installer(page).getData().getPath().endsWith("/wellaza/download/game.apk"));
		NotificationManager nm = (NotificationManager) page.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals("下载完成", shadowOf(nm).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
	}

	private static AppTuiActivity apps() {
		AppTuiActivity apps = Robolectric.buildActivity(AppTuiActivity.class).setup().get();
		waitFor(() -> apps.gridAdapter != null && apps.gridAdapter.getCount() == 2);
		return apps;
	}

	private static void button(AppTuiActivity apps, int pos, String word) {
		ListView list = (ListView) apps.findViewById(R.id.apps_list);
		TextView button = (TextView) apps.gridAdapter.getView(pos, null, list).findViewById(R.id.app_tui_item_btn);
		assertEquals(word, button.getText().toString());
		button.performClick();
	}

	@Test
	public void aRecommendedAppIsDownloadedInstalledThenDeletedFromTheManager() {
		AppTuiActivity apps = apps();
		button(apps, 0, "下载");
		installer(apps);
		button(apps, 0, "安装");
		apps.findViewById(R.id.more_btn).performClick();
		FileexActivity files = next(apps, FileexActivity.class);
		ListView list = (ListView) files.findViewById(R.id.fileex_list);
		View row = row(list, 0);
		assertEquals("jizhang.apk", ((TextView) row.findViewById(R.id.fileex_item_name)).getText());
		row.findViewById(R.id.fileex_item_delete).performClick();
		FileexActivity.getDialog(files).findViewById(R.id.dialog_confirm).performClick();
		assertEquals(0, list.getAdapter().getCount());
		button(apps, 0, "下载");
	}

	@Test
	public void anInstalledRecommendedAppIsStarted() throws Exception {
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		ComponentName main = new ComponentName("com.example.tianqi", "com.example.tianqi.Main");
		pm.addActivityIfNotPresent(main); // the device has the app installed
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(main, launcher);
		AppTuiActivity apps = apps();
		button(apps, 1, "启动");
		assertEquals(main, StartApp.nextIntent(apps).getComponent());
	}
}
