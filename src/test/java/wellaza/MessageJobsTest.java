package wellaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import io.rong.push.PushClient;
import io.rong.push.PushService;

import wellaza.bean.MsgInfo;
import wellaza.util.ACache;
import wellaza.util.SharedPreferenceUtil;

/**
 * The messages tab, notice screens, chats and pushes, signed in as user 2.
 */
public class MessageJobsTest extends AppTest {

	private Context app;
	private MainActivity main;

	/** User 2 of the seed, as the login handlers leave the prefs. */
	@Before
	public void logIn() {
		app = RuntimeEnvironment.getApplication();
		StartApp.signIn("2");
		SharedPreferenceUtil.putInfoString(app, "user_name", "李娜");
		SharedPreferenceUtil.putInfoString(app, "user_logo", "http://img.mediaserver.example/img/main/logo/2.png");
	}

	/** Starts the app from its launcher (which fetches the unread counts) and opens the messages tab. */
	private ListView openMessagesTab() {
		// The launcher fetches the unread counts. Waiting for them in the cache before moving on
		// means the badges are set when the tab opens.
		Activity splash = StartApp.launch();
		waitFor(() -> ACache.get(app).getAsObject("unread_resp") != null);
		main = (MainActivity) StartApp.follow(splash);
		main.findViewById(R.id.main_tab_message).performClick();
		waitFor(() -> MainActivity.getConversationFragment(main).getView() != null);
		return (ListView) content(MainActivity.getConversationFragment(main));
	}

	/**
	 * A hidden view reads as "", so a hidden badge compares equal to "".
	 */
	private static String text(View parent, int id) {
		View view = parent.findViewById(id);
		return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
	}

	@Test
	public void systemNoticesOpenFromTheMessagesTabAndClearTheirBadge() {
		ListView tab = openMessagesTab();
		// Rows 0 to 2 are the system, circle and reward notices. Conversations follow from row 3.
		View notices = row(tab, 0);
		assertEquals("系统消息", text(notices, R.id.company_name_im));
		assertNotEquals("", text(notices, R.id.taihe_coin));

		tab.performItemClick(notices, 0, 0);
		SystemMsgActivity screen = next(main, SystemMsgActivity.class);
		ListView list = (ListView) screen.findViewById(R.id.system_listView);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		assertEquals("欢迎回来，完善简历更容易找到好工作", text(row(list, 0), R.id.txt_msg_content));
		// Reading the notices hides their badge in the tab.
		assertEquals("", text(row(tab, 0), R.id.taihe_coin));
	}

	@Test
	public void aRewardNoticeOpensItsTopic() {
		ListView tab = openMessagesTab();
		assertNotEquals("", text(row(tab, 2), R.id.taihe_coin));
		tab.performItemClick(row(tab, 2), 2, 2);
		RewardMsgActivity screen = next(main, RewardMsgActivity.class);
		ListView list = (ListView) screen.findViewById(R.id.lv_msg);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		assertEquals("", text(row(tab, 2), R.id.taihe_coin));

		// Reading a reward notice lowers the reward count only, not the circle notices' badge.
		String circle = text(row(tab, 1), R.id.taihe_coin);
		assertNotEquals("", circle);
		row(list, 0).performClick();
		assertEquals(circle, text(row(tab, 1), R.id.taihe_coin));
		Intent topic = shadowOf(screen).getNextStartedActivity();
		assertEquals(TopicNewDetailActivity.class.getName(), topic.getComponent().getClassName());
		assertEquals(((MsgInfo) list.getAdapter().getItem(0)).link_id, topic.getStringExtra("topicId"));
	}

	@Test
	public void aUserWithoutMessagesSeesTheEmptyPanels() {
		// Changes userId only, without signing in again: user 3 has no system messages and user 1
		// has no circle messages.
		SharedPreferenceUtil.putInfoString(app, "userId", "3");
		SystemMsgActivity screen = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
		View empty = screen.findViewById(R.id.empty_result_panel);
		waitFor(() -> empty.getVisibility() == View.VISIBLE);
		assertEquals("暂无消息", text(empty, R.id.empty_panel_text));
		assertEquals(View.GONE, screen.findViewById(R.id.jobTabLayout).getVisibility());
		SharedPreferenceUtil.putInfoString(app, "userId", "1");
		CircleMsgActivity circle = Robolectric.buildActivity(CircleMsgActivity.class).setup().get();
		View none = circle.findViewById(R.id.ll_msg_empty);
		waitFor(() -> none.getVisibility() == View.VISIBLE);
		assertEquals("暂无消息", text(none, R.id.load_fail_tip_tv));
		assertEquals(View.GONE, circle.findViewById(R.id.content_layout).getVisibility());
	}

	@Test
	public void aMessageSentShowsInTheChatAndMovesItToTheTop() throws Exception {
		ListView tab = openMessagesTab();
		// The chat written last, with user 1, moves to row 3, the first conversation row.
		RongIMClient.getInstance().insertMessage(Conversation.ConversationType.PRIVATE, "3", "3", TextMessage.obtain("在吗"), null);
		RongIMClient.getInstance().insertMessage(Conversation.ConversationType.PRIVATE, "1", "1", TextMessage.obtain("欢迎"), null);
		waitFor(() -> target(tab, 3).equals("1"));
		// The chat with user 3 is searched from row 4 down. This assumes that it is there.
		int chatWith3 = 4;
		while (!target(tab, chatWith3).equals("3")) {
			chatWith3++;
		}
		tab.performItemClick(row(tab, chatWith3), chatWith3, chatWith3);

		Intent chat = shadowOf(main).getNextStartedActivity();
		// The chat intent is resolved through the package manager because it is matched by its
		// data, not by an explicit component.
		assertEquals(ConversationActivity.class.getName(), app.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
		ConversationActivity screen = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
		LinearLayout root = (LinearLayout) content(screen.getSupportFragmentManager().findFragmentById(R.id.conversation));
		// The fragment's root holds the message list, then the input bar: text field, send button,
		// picture button.
		ListView messages = (ListView) root.getChildAt(0);
		LinearLayout bar = (LinearLayout) root.getChildAt(1);
		((EditText) bar.getChildAt(0)).setText("在的");
		bar.getChildAt(1).performClick();
		waitFor(() -> last(messages.getAdapter()).equals("李娜: 在的"));
		// Sending moves the chat with user 3 back to the first conversation row.
		assertEquals("3", target(tab, 3));

		bar.getChildAt(2).performClick();
		// The file must exist before the pick result is delivered, since the screen reads it from
		// the returned Uri.
		File picture = new File(app.getCacheDir(), "picked.jpg");
		FileOutputStream out = new FileOutputStream(picture);
		out.write(new byte[] { (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9 });
		out.close();
		Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		waitFor(() -> last(messages.getAdapter()).equals("李娜: [图片]"));

		// the conversation list screen shows the same order
		ConversationListActivity all = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
		ListView rows = (ListView) content(all.getSupportFragmentManager().findFragmentById(R.id.conversationlist));
		assertEquals("3", target(rows, 0));
	}

	/** A fragment's own view (one declared in a layout is wrapped in a frame). */
	private static View content(Fragment fragment) {
		View view = fragment.getView();
		// A fragment declared in a layout has its view wrapped in a NoSaveStateFrameLayout. Its
		// own view is that frame's first child.
		return view.getClass().getSimpleName().equals("NoSaveStateFrameLayout") ? ((ViewGroup) view).getChildAt(0) : view;
	}

	private static String target(ListView list, int position) {
		return ((UIConversation) list.getAdapter().getItem(position)).getConversationTargetId();
	}

	private static String last(Adapter adapter) {
		// An empty adapter gives "", so waitFor can poll before any message arrives.
		return adapter.getCount() == 0 ? "" : String.valueOf(adapter.getItem(adapter.getCount() - 1));
	}

	@Test
	public void aPushBecomesANotificationThatOpensItsConversation() {
		// the phone unlocked: the push receiver has the push service connect
		app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
		Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(PushService.class.getName(), start.getComponent().getClassName());
		Robolectric.buildService(PushService.class, start).create().startCommand(0, 1);
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// Publishing waits until the service has scheduled an alarm.
		waitFor(() -> shadowOf(alarms).getNextScheduledAlarm() != null);

		// a push without its "rc" part is dropped by the service; the next one is shown
		PushClient.publish("{\"packageName\":\"" + app.getPackageName() + "\",\"fromUserId\":\"1\",\"content\":\"丢弃\"}");
		PushClient.publish("{\"packageName\":\"" + app.getPackageName() + "\",\"fromUserId\":\"3\",\"fromUserName\":\"王强\","
				+ "\"content\":\"在吗\",\"channelType\":\"PRIVATE\",\"rc\":{\"tId\":\"2\",\"id\":\"p1\"}}");
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Exactly one notification shows that the first push was dropped.
		waitFor(() -> shadowOf(manager).getAllNotifications().size() == 1);
		Notification shown = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("王强", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
		assertEquals("在吗", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));

		// The notification's tap intent must open the conversation with the sender as its title.
		Intent open = shadowOf(shown.contentIntent).getSavedIntent();
		assertEquals(ConversationActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
		ConversationActivity screen = Robolectric.buildActivity(ConversationActivity.class, open).setup().get();
		assertEquals("王强", text(screen.getWindow().getDecorView(), R.id.common_title_text));
	}
}
