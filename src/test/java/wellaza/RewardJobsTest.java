package wellaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;

import server.Store;
import wellaza.view.MyScroller;
import wellaza.view.RankRichViewItem;

/** Daily sign-in on the calendar, the sign-in and gold rankings, invite rewards, the store and goods wishes. */
public class RewardJobsTest extends AppTest {

	/** The main screen, as the app opens it, on tab. */
	private static MainActivity main(int tab) {
		MainActivity main = open(MainActivity.class);
		main.findViewById(tab).performClick();
		return main;
	}

	/** The screen that tapping the row id of the "my" tab opens, open. */
	private static <T extends Activity> T fromMyTab(int id) {
		MainActivity main = main(R.id.main_tab_my);
		// The row appears only once the tab has built its view.
		waitFor(() -> main.findViewById(id) != null);
		return click(main, main.findViewById(id));
	}

	/** The ranking that tapping its entry (position) on the find tab opens, open. */
	private static <T extends Activity> T fromFindTab(int position) {
		MainActivity main = main(R.id.main_tab_found);
		// The ranking entries load into the grid, so this waits until position exists.
		waitFor(() -> main.findViewById(R.id.rich_list) != null && ((GridView) main.findViewById(R.id.rich_list)).getCount() > position);
		GridView ranks = (GridView) main.findViewById(R.id.rich_list);
		return click(main, row(ranks, position));
	}

	/** A ranking's list, once loaded. */
	private static ListView ranking(ListView list) {
		// Waits for at least two rows. A ranking with one row never passes this wait.
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
		return list;
	}

	/** The calendar cell of this month's day. */
	private static TextView day(SigninActivity screen, int day) {
		ViewGroup month = (ViewGroup) screen.findViewById(R.id.month_view);
		for (int w = 0; w < month.getChildCount(); w++) {
			ViewGroup week = (ViewGroup) month.getChildAt(w);
			for (int d = 0; d < week.getChildCount(); d++) {
				// The first cell whose text is the day number. A missing day fails the test.
				if (week.getChildAt(d) instanceof TextView && ((TextView) week.getChildAt(d)).getText().equals("" + day)) {
					return (TextView) week.getChildAt(d);
				}
			}
		}
		throw new AssertionError("no day " + day);
	}

	@Test
	public void signingInMarksTodayOnTheCalendarAndCountsInTheSignInRanking() {
		StartApp.signIn("1");
		// Position 2 of the find tab is the sign-in ranking.
		RankSignInActivityWithViewpager rank = fromFindTab(2);
		// Opening the calendar from the user's own row signs in.
		SigninActivity calendar = click(rank, row(ranking((ListView) rank.findViewById(R.id.rank_lv)), 0));
		waitForToast("签到成功");
		int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		waitFor(() -> day(calendar, today).getBackground() != null);
		// A day signed in alone gets the single-day background.
		assertEquals(R.drawable.signin_day_single, shadowOf(day(calendar, today).getBackground()).getCreatedFromResId());
		calendar.findViewById(R.id.prev_month).performClick();
		assertNull(day(calendar, 1).getBackground());
		// back on the ranking, the user's own row counts one day in a row
		ListView again = ranking((ListView) open(RankSignInActivityWithViewpager.class).findViewById(R.id.rank_lv));
		// On failure the message shows the row's texts.
		assertTrue(texts(row(again, 0)), texts(row(again, 0)).contains("名|小美客服|连续签到1天|"));
	}

	@Test
	public void daysInARowAreDrawnAsOneRun() {
		StartApp.signIn("3");
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, -1);
		// "%tF" gives yyyy-MM-dd, so yesterday's sign-in lies at 08:00.
		String yesterday = String.format("%tF 08:00:00", c);
		// When yesterday falls in another month its day number is larger, and today's cell and
		// yesterday's cell are not in one month view.
		if (c.get(Calendar.DAY_OF_MONTH) > Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
			return; // today is the 1st
		}
		Store.add("checkin", "user_id", "3", "add_time", yesterday);
		SigninActivity calendar = open(SigninActivity.class);
		waitFor(() -> day(calendar, c.get(Calendar.DAY_OF_MONTH)).getBackground() != null);
		assertEquals(R.drawable.signin_day_head, shadowOf(day(calendar, c.get(Calendar.DAY_OF_MONTH)).getBackground()).getCreatedFromResId());
		// Yesterday starts the run and today ends it, so today's sign-in happened on opening.
		assertEquals(R.drawable.signin_day_tail, shadowOf(day(calendar, c.get(Calendar.DAY_OF_MONTH) + 1).getBackground()).getCreatedFromResId());
	}

	@Test
	public void anUnknownUserIsNotSignedIn() {
		StartApp.signIn("999");
		SigninActivity calendar = open(SigninActivity.class);
		waitForToast("用户不存在，请重新登录");
		// An unknown user gets no mark and no stored check-in.
		assertNull(day(calendar, Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).getBackground());
		assertEquals(0, Store.count("checkin", "user_id", "999"));
	}

	@Test
	public void theGoldRankingListsTheRichestFirstAndOpensTheirPage() {
		StartApp.signIn("2");
		RankRichActivityWithViewpager rank = fromFindTab(3);
		ListView list = ranking((ListView) rank.findViewById(R.id.rank_lv));
		// Row 0 is the user's own place. The ranking itself starts at row 1.
		assertTrue(texts(row(list, 0)), texts(row(list, 0)).startsWith("第2名|李娜|金币"));
		assertTrue(texts(row(list, 1)), texts(row(list, 1)).startsWith("小美客服|"));
		row(list, 1).performClick();
		Intent page = shadowOf(rank).getNextStartedActivity();
		assertEquals(FriendInfoActivity.class.getName(), page.getComponent().getClassName());
		// Row 1 belongs to user 1, whose page opens.
		assertEquals("1", page.getStringExtra("userId"));
		// the month tab loads its own page
		rank.findViewById(R.id.month_order).performClick();
		// Fragment 1 is the month tab, and its list fills after the tap.
		ranking(RankRichViewItem.getListView((RankRichViewItem) RankRichActivityWithViewpager.getFragments(rank).get(1)));
	}

	@Test
	public void theRewardPageShowsInviteesTheirRankingTheRulesAndShares() {
		// Gives user 3 user 2's code, making user 3 one invitee of user 2. The finally block takes
		// it off again for the other tests.
		Store.get("user", "3").put("to_invitation_code", "13800000002");
		try {
			StartApp.signIn("2");
			RewardActivity reward = fromMyTab(R.id.mycenter_reward);
			waitFor(() -> "13800000002".equals(text(reward, R.id.tv_invitation_code)));
			assertEquals("1", text(reward, R.id.tv_count));
			assertEquals("5", text(reward, R.id.tv_reward));
			RewardRankActivity rank = click(reward, reward.findViewById(R.id.rl_invite));
			assertTrue(texts(row((ListView) rank.findViewById(R.id.lv_rank), 0)).contains("李娜|邀请人数： 1|奖励积分： 5|"));
			reward.findViewById(R.id.rl_share).performClick();
			assertEquals(Store.IMG + "main/reward/rule.jpg", shadowOf(reward).getNextStartedActivity().getStringExtra("reward_rank"));
			reward.findViewById(R.id.tv_invite_title).performClick();
			assertTrue(RewardActivity.getDialog(reward).isShowing());
			RewardActivity.getDialog(reward).findViewById(R.id.iv_qq).performClick();
			// Picking a share target closes the dialog.
			assertFalse(RewardActivity.getDialog(reward).isShowing());
		} finally {
			Store.get("user", "3").remove("to_invitation_code");
		}
	}

	@Test
	public void theStoreShowsPointsGoodsAndEntriesAndTakesAGoodsWish() {
		StartApp.signIn("2");
		StoreActivity store = fromMyTab(R.id.mycenter_store);
		waitFor(() -> text(store, R.id.tv_integral).startsWith("积分 "));
		GridView icons = (GridView) store.findViewById(R.id.gv_icon);
		row(icons, 1).performClick();
		// Icon 1 is an entry that has not started yet.
		waitForToast("活动还没开始");
		GridView goods = (GridView) store.findViewById(R.id.gv_commodity);
		assertEquals("保温杯|200积分|", texts(row(goods, 0)));
		row(goods, 0).performClick();
		assertEquals("http://www.jobserver.example/Mall/goods/1", shadowOf(store).getNextStartedActivity().getStringExtra("url_string"));
		SuggetGoodsActivity wish = click(store, store.findViewById(R.id.iv_ad2));
		wish.findViewById(R.id.submit_button).performClick();
		waitForToast("内容不能为空");
		((EditText) wish.findViewById(R.id.suggest_edittext)).setText("想要雨伞");
		wish.findViewById(R.id.submit_button).performClick();
		waitFor(() -> Store.find("desire", "user_id", "2", "content", "想要雨伞") != null);
		// More than a second passes so the thanks toast and the finish both happen.
		StartApp.settle(1100);
		assertEquals("感谢您的建议", ShadowToast.getTextOfLatestToast());
		assertTrue(wish.isFinishing());
	}

	@Test
	public void theStoreBannerTurnsOnePageEveryThreeSecondsWithTheAppsScroller() throws Exception {
		StartApp.signIn("2");
		StoreActivity store = open(StoreActivity.class);
		ViewPager banner = (ViewPager) store.findViewById(R.id.vp_ad);
		// Opening asks for the store twice (onCreate, onResume): half a second for both answers, on a stopped clock.
		long answered = System.currentTimeMillis() + 500;
		waitFor(() -> banner.getAdapter() != null && System.currentTimeMillis() > answered);
		assertEquals(0, banner.getCurrentItem());
		// 3000 ms later the banner is one page on.
		StartApp.settle(3000);
		assertEquals(1, banner.getCurrentItem());
		// mScroller is a private field of ViewPager, so it is read by reflection to see the app's
		// scroller.
		Field scroller = ViewPager.class.getDeclaredField("mScroller");
		scroller.setAccessible(true);
		assertTrue(scroller.get(banner) instanceof MyScroller);
	}

	@Test
	public void theStoreSaysWhenTheServerRefuses() {
		StartApp.signIn("999");
		StoreActivity store = open(StoreActivity.class);
		waitForToast("用户不存在，请重新登录");
		waitFor(() -> store.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
		// With the server refusing, loading ends and the wallet stays hidden.
		assertEquals(View.GONE, store.findViewById(R.id.rl_wallet).getVisibility());
	}
}
