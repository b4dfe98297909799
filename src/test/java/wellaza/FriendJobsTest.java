package wellaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import server.AppServer;
import server.Store;

/** Users' pages, follows, fans, friends, visitors, new users and the address book. */
public class FriendJobsTest extends AppTest {

	/** The phone's address book: one contact who has not joined. */
	public static class PhoneContacts extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor c = new MatrixCursor(projection);
			c.addRow(new Object[] { "张三", "139 0000 1111", 0L, 7L });
			return c;
		}

		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	/** Opens a user's page as the signed-in user and waits until it shows the user's name. */
	private static FriendInfoActivity page(String userId, String name) {
		final FriendInfoActivity page = open(FriendInfoActivity.class, "userId", userId);
		waitFor(() -> name.equals(text(page, R.id.name_text)));
		return page;
	}

	/** The shown texts of a list's row (the adapter's view of it), each followed by "|". */
	private static String rowTexts(ListView list, int position) {
		return texts(row(list, position));
	}

	/** All rows of a list. */
	private static String rows(ListView list) {
		String all = "";
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			all += rowTexts(list, i) + "\n";
		}
		return all;
	}

	private static void clickDialog(int id) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(id).performClick();
	}

	@Test
	public void followFromAUsersPageShowsInBothUsersListsAndUnfollows() {
		StartApp.signIn("3");
		final FriendInfoActivity page = page("1", "小美客服");
		assertEquals("关注TA", text(page, R.id.button_follow));
		page.findViewById(R.id.button_follow).performClick();
		waitFor(() -> "取消关注".equals(text(page, R.id.button_follow)));
		// the first follow of a user earns points
		assertEquals("积分 +2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.bonus_integral)).getText().toString());

		StartApp.signIn("1");
		ListView fans = loadedList(Robolectric.buildActivity(MarkMeListActivity.class).setup().get(), R.id.circlelistView);
		assertTrue(rowTexts(fans, 0), rowTexts(fans, 0).contains("王强") && rowTexts(fans, 0).contains("+关注"));

		StartApp.signIn("3");
		MyMarkListActivity marks = Robolectric.buildActivity(MyMarkListActivity.class).setup().get();
		final ListView list = loadedList(marks, R.id.circlelistView);
		assertTrue(rowTexts(list, 0), rowTexts(list, 0).contains("小美客服|") && rowTexts(list, 0).contains("已关注"));
		row(list, 0).findViewById(R.id.tv_add).performClick();
		waitFor(() -> list.getAdapter().getCount() == 1);
		assertTrue(rowTexts(list, 0), rowTexts(list, 0).contains("李娜|"));
	}

	@Test
	public void chatFromAFriendsPageOpensThePrivateConversation() {
		StartApp.signIn("3");
		FriendInfoActivity page = page("2", "李娜");
		// the page binds again on each refresh: its tags stay shown once
		FriendInfoActivity.doBindInfo(page);
		assertEquals(1, Collections.frequency(StartApp.texts(page), "热心  1"));
		page.findViewById(R.id.button_block).performClick();
		Intent chat = StartApp.nextIntent(page);
		assertEquals("2", chat.getData().getQueryParameter("targetId"));
		assertEquals("李娜", chat.getData().getQueryParameter("title"));
	}

	@Test
	public void chatWithAStrangerAsksForPointsFirst() {
		StartApp.signIn("3");
		FriendInfoActivity page = page("1", "小美客服");
		page.findViewById(R.id.button_block).performClick();
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString().contains("10积分"));
		clickDialog(R.id.dialog_confirm);
		assertEquals("1", StartApp.nextIntent(page).getData().getQueryParameter("targetId"));
	}

	@Test
	public void aBlockedUserCannotStartAChat() {
		StartApp.signIn("2");
		FriendInfoActivity page = page("1", "小美客服");
		page.findViewById(R.id.more).performClick();
		clickDialog(R.id.dialog_two);
		clickDialog(R.id.dialog_confirm);
		waitForToast("已拉黑，对方将无法给你发消息");

		StartApp.signIn("1");
		page = page("2", "李娜");
		page.findViewById(R.id.button_block).performClick();
		waitForToast("对方拒绝接收你的消息");
		assertEquals(null, shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void myHomePageShowsLevelTagsAndCountsAndOpensMyFriends() {
		StartApp.signIn("2");
		final MyCenterActivity me = Robolectric.buildActivity(MyCenterActivity.class).setup().get();
		waitFor(() -> "李娜".equals(text(me, R.id.mycenter_name)));
		assertTrue(text(me, R.id.mylevel_title).startsWith("LV"));
		assertEquals(Store.count("follow", "to_user_id", "2") + " 粉丝", text(me, R.id.mycenter_fans));
		assertTrue(text(me, R.id.mycenter_friend_count).matches("\\d+个"));
		String shown = texts(me.getWindow().getDecorView());
		assertTrue(shown, shown.contains("|靠谱  "));
		me.findViewById(R.id.mycenter_friend).performClick();
		assertEquals(MyFriendListActivity.class.getName(), StartApp.nextIntent(me).getComponent().getClassName());
	}

	@Test
	public void myHomePageShowsTheLatestTwoOfThreeReviews() {
		for (String said : new String[] { "认真负责", "很准时", "好同事" }) {
			Store.add("valuation", "user_id", "2", "to_user_id", "1", "content", said, "relation", "同事", "add_time", "2024-05-01 10:00:00");
		}
		try {
			StartApp.signIn("1");
			MyCenterActivity me = Robolectric.buildActivity(MyCenterActivity.class).setup().get();
			waitFor(() -> "查看全部3条点评".equals(text(me, R.id.tv_mycenter_valuation_more)));
			assertEquals("好同事", text(me, R.id.tv_mycenter_valuation_item1_content));
			assertEquals("很准时", text(me, R.id.tv_mycenter_valuation_item2_content));
		} finally {
			Store.remove("valuation", "to_user_id", "1");
		}
	}

	@Test
	public void friendListUploadsThePhoneBookAndInvitesAContact() {
		Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY);
		StartApp.signIn("3");
		MyFriendListActivity friends = Robolectric.buildActivity(MyFriendListActivity.class).setup().get();
		final ListView list = loadedList(friends, R.id.circlelistView);
		assertTrue(rowTexts(list, 0), rowTexts(list, 0).contains("李娜"));
		friends.findViewById(R.id.menu_right_text).performClick();
		waitForToast("通讯录上传成功");
		waitFor(() -> list.getAdapter().getCount() == 2);
		assertTrue(rowTexts(list, 1), rowTexts(list, 1).contains("张三|") && rowTexts(list, 1).contains("邀请加入"));
		row(list, 1).findViewById(R.id.tv_add).performClick();
		waitForToast("邀请短信已发送");
		assertTrue(rowTexts(list, 1), rowTexts(list, 1).contains("邀请中"));
	}

	@Test
	public void addContactsUploadsThePhoneBookAndOpensTheMainScreen() {
		Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY);
		StartApp.signIn("2");
		AddContactsActivity screen = Robolectric.buildActivity(AddContactsActivity.class).setup().get();
		screen.findViewById(R.id.welcome_bt_confirm).performClick();
		clickDialog(R.id.dialog_confirm);
		assertEquals(MainActivity.class.getName(), StartApp.nextIntent(screen).getComponent().getClassName());
		waitFor(() -> Store.count("contact", "user_id", "2") > 0);
		assertFalse(AppServer.cleartext.contains("UserV1/addUserAddressBook"));
	}

	@Test
	public void anEmptyPhoneBookShowsHowToAllowReadingIt() {
		StartApp.signIn("2");
		AddContactsActivity screen = Robolectric.buildActivity(AddContactsActivity.class).setup().get();
		screen.findViewById(R.id.welcome_bt_confirm).performClick();
		clickDialog(R.id.dialog_confirm);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.default_empty_layout).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.contacts_layout).getVisibility());
	}

	@Test
	public void recentVisitorsShowWhoOpenedMyPage() {
		StartApp.signIn("3");
		page("2", "李娜");
		StartApp.signIn("2");
		ListView visitors = loadedList(Robolectric.buildActivity(RecentVisitorListActivity.class).setup().get(), R.id.list);
		assertTrue(rows(visitors), rows(visitors).contains("王强|") && rows(visitors).contains("刚刚"));
	}

	@Test
	public void newUsersListShowsTheMembers() {
		StartApp.signIn("2");
		ListView users = loadedList(Robolectric.buildActivity(NewUserListActivity.class).setup().get(), R.id.near_work_expand_list);
		assertTrue(rows(users), rows(users).contains("王强|") && rows(users).contains("加入"));
	}

	@Test
	public void addUserByIdOpensTheirPageAndRefusesAnEmptyOrUnknownId() {
		StartApp.signIn("2");
		AddUserActivity screen = Robolectric.buildActivity(AddUserActivity.class).setup().get();
		EditText input = (EditText) screen.findViewById(R.id.user_input);
		screen.findViewById(R.id.submit_btn).performClick();
		waitForToast("请输入用户ID");
		input.setText("999");
		screen.findViewById(R.id.submit_btn).performClick();
		waitForToast("用户不存在");
		input.setText("3");
		screen.findViewById(R.id.submit_btn).performClick();
		Intent page = StartApp.nextIntent(screen);
		assertEquals(FriendInfoActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("3", page.getStringExtra("userId"));
	}
}
