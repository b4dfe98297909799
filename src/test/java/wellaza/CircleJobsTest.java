package wellaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Store;
import wellaza.album.ImageItem;
import wellaza.fragment.CircleFragment;
import wellaza.service.PostTopicService;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.MyBonusDialog;

/** Circles, topics, comments and posting, from the circle tab (a tall screen shows whole lists). */
@Config(qualifiers = "w360dp-h2000dp")
public class CircleJobsTest extends AppTest {

	/** The row of list whose texts hold part, or null. */
	private static View row(ListView list, String part) {
		for (int i = 0; i < list.getChildCount(); i++) {
			if (String.join("|", shownTexts(list.getChildAt(i))).contains(part)) {
				return list.getChildAt(i);
			}
		}
		return null;
	}

	private static List<String> shownTexts(View v) {
		List<String> out = new ArrayList<String>();
		if (v.isShown() && v instanceof TextView) {
			out.add(((TextView) v).getText().toString());
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			out.addAll(shownTexts(((ViewGroup) v).getChildAt(i)));
		}
		return out;
	}

	/** The list id of screen, once it shows rows with each part. */
	private static ListView list(Activity screen, int id, String... parts) {
		ListView list = (ListView) screen.findViewById(id);
		waitFor(() -> java.util.Arrays.stream(parts).allMatch(p -> row(list, p) != null));
		return list;
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	private static MainActivity main(String user) {
		StartApp.signIn(user);
		return (MainActivity) StartApp.follow(StartApp.launch());
	}

	/** A topic's screen as the feed opens it, once it shows the topic. */
	private static TopicNewDetailActivity topic(String user, String id) {
		StartApp.signIn(user);
		TopicNewDetailActivity topic = open(TopicNewDetailActivity.class, "topicId", id, "from", "topic_new");
		waitFor(() -> topic.findViewById(R.id.tv_reward_entry).isShown());
		return topic;
	}

	@Test
	public void feedShowsTopicsAndALikeCountsOnTheServer() {
		View topic = row(list(main("2"), R.id.circle_listview, "超市收银员"), "超市收银员");
		assertEquals("赞", text(topic, R.id.like_count));
		topic.findViewById(R.id.like_count).performClick();
		waitFor(() -> "1".equals(text(topic, R.id.like_count)));
	}

	@Test
	public void twoLikesTappedAtOnceEachCountOnTheirOwnTopic() {
		likeTwoAtOnce(list(main("50"), R.id.circle_listview, "超市收银员", "排班小技巧"), R.id.like_count, "超市收银员", "2", "排班小技巧", "3");
		UserCircleActivity theirs = open(UserCircleActivity.class, "userId", "2");
		likeTwoAtOnce(list(theirs, R.id.base_list, "排班小技巧", "今天面试了"), R.id.tv_good, "排班小技巧", "3", "今天面试了", "1");
		likeTwoAtOnce(list(open(CircleActivity.class, "id", "1"), R.id.lv_circle, "超市收银员", "今天面试了"), R.id.topic_zan_count, "超市收银员", "2", "今天面试了", "1");
		likeTwoAtOnce(list(open(UserDynamicInfoActivity.class), R.id.problemListView, "超市收银员", "排班小技巧"), R.id.like_count, "超市收银员", "2", "排班小技巧", "3");
		Store.remove("good", "user_id", "50");
	}

	/** Taps like on the rows showing a and b; once both answers are in, each row shows its topic's likes on the server. */
	private static void likeTwoAtOnce(ListView list, int like, String a, String aId, String b, String bId) {
		View first = row(list, a), second = row(list, b);
		first.findViewById(like).performClick();
		second.findViewById(like).performClick();
		waitFor(() -> first.findViewById(like).isEnabled() && second.findViewById(like).isEnabled());
		assertEquals(Store.count("good", "topic_id", aId) + "|" + Store.count("good", "topic_id", bId),
				text(first, like).replaceAll("^\\D*$", "0") + "|" + text(second, like).replaceAll("^\\D*$", "0"));
	}

	@Test
	public void topicOpensFromTheFeedAndTakesALikeAndAComment() {
		MainActivity main = main("1");
		row(list(main, R.id.circle_listview, "排班小技巧"), "排班小技巧").performClick();
		TopicNewDetailActivity topic = (TopicNewDetailActivity) StartApp.follow(main);
		ListView reviews = list(topic, R.id.lv_reviews, "学到了，谢谢分享");
		assertEquals("1", text(topic, R.id.like_count));
		topic.findViewById(R.id.rl_bottom_like).performClick();
		waitFor(() -> "2".equals(text(topic, R.id.like_count)));
		topic.findViewById(R.id.rl_bottom_review).performClick();
		((EditText) topic.findViewById(R.id.et_comment)).setText("我也这么做");
		topic.findViewById(R.id.tv_submit).performClick();
		waitFor(() -> row(reviews, "我也这么做") != null);
		assertEquals("2", text(topic, R.id.tv_review_count));
		// Back on the feed, the topic shows the like and the comment.
		new Instrumentation().callActivityOnPause(main);
		new Instrumentation().callActivityOnResume(main);
		ListView feed = list(main, R.id.circle_listview, "我也这么做");
		assertEquals("2", text(row(feed, "排班小技巧"), R.id.like_count));
	}

	@Test
	public void aReviewsLikeIsTakenBackOnTheSecondTap() {
		ListView reviews = list(topic("2", "3"), R.id.lv_reviews, "学到了，谢谢分享");
		View like = row(reviews, "学到了，谢谢分享").findViewById(R.id.authorLayout);
		like.performClick();
		waitFor(() -> Store.count("review_good", "topic_id", "3", "floor", "1") == 1);
		like.performClick();
		waitFor(() -> Store.count("review_good", "topic_id", "3", "floor", "1") == 0);
	}

	@Test
	public void aRecommendedReviewShowsItsBadge() {
		Map<String, Object> review = Store.find("review", "content", "学到了，谢谢分享");
		review.put("is_recommend", "1");
		try {
			ListView reviews = list(topic("2", "3"), R.id.lv_reviews, "学到了，谢谢分享");
			assertTrue(row(reviews, "学到了，谢谢分享").findViewById(R.id.recommend).isShown());
		} finally {
			review.remove("is_recommend");
		}
	}

	@Test
	public void theTopicsCircleLineAndAGroupBannerOpenTheirCircle() {
		TopicNewDetailActivity topic = topic("2", "1");
		topic.findViewById(R.id.rl_group).performClick();
		CircleActivity circle = (CircleActivity) StartApp.follow(topic);
		waitFor(() -> "求职交流".equals(text(circle, R.id.name_tv)));
		Map<String, Object> ad = Store.add("ad", "title", "店长俱乐部", "ad_image", Store.IMG + "main/circle/3.png", "link_type", "group", "link_id", "3");
		try {
			MainActivity main = main("2");
			CircleFragment feed = (CircleFragment) MainActivity.getCircleFragment(main).getChildFragmentManager().getFragments().get(0);
			int last = Store.all("ad").size() - 1;
			waitFor(() -> CircleFragment.getBannerViews(feed).size() > last);
			((ViewPager) main.findViewById(R.id.view_page)).setCurrentItem(last);
			CircleFragment.getBannerViews(feed).get(last).performClick();
			CircleActivity club = (CircleActivity) StartApp.follow(main);
			waitFor(() -> "店长俱乐部".equals(text(club, R.id.name_tv)));
		} finally {
			Store.remove("ad", "id", ad.get("id"));
		}
	}

	@Test
	public void postingFromTheCircleTabAfterACirclesPostNamesNoCircle() {
		StartApp.signIn("3");
		CircleActivity circle = open(CircleActivity.class, "id", "2");
		waitFor(() -> "餐饮人".equals(text(circle, R.id.name_tv)));
		circle.findViewById(R.id.title_add_tv).performClick();
		assertEquals("餐饮人", text((Activity) StartApp.follow(circle), R.id.label_title));
		MainActivity main = main("3");
		main.findViewById(R.id.top_publish_topic_btn_txt).performClick();
		PostTopicActivity post = (PostTopicActivity) StartApp.follow(main);
		assertEquals("选择圈子", text(post, R.id.label_title));
	}

	@Test
	public void backOnADraftAsksBeforeLeaving() {
		StartApp.signIn("3");
		PostTopicActivity post = open(PostTopicActivity.class);
		((EditText) post.findViewById(R.id.content_edit)).setText("周末有人一起去招聘会吗？");
		post.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		post.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(post.isFinishing());
	}

	@Test
	public void postedTopicWithAPictureComesBackInTheFeedAndItsAuthorDeletesIt() throws Exception {
		MainActivity main = main("3");
		ListView feed = list(main, R.id.circle_listview, "排班小技巧");
		ImageItem picture = new ImageItem();
		picture.imagePath = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png").getPath();
		Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picture.imagePath));
		ArrayList<ImageItem> chosen = new ArrayList<ImageItem>(java.util.Collections.singletonList(picture));
		PostTopicActivity post = Robolectric.buildActivity(PostTopicActivity.class, new Intent().putExtra("picList", chosen)).setup().get();
		EditText text = (EditText) post.findViewById(R.id.content_edit);
		text.setText("周末有人一起去招聘会吗？");
		post.findViewById(R.id.bonus_label).performClick();
		ViewPager pages = (ViewPager) post.findViewById(R.id.emoji_pager);
		waitFor(() -> pages.getChildCount() > 0 && ((ViewGroup) ((ViewGroup) pages.getChildAt(0)).getChildAt(0)).getChildCount() > 0);
		GridView emojis = (GridView) ((ViewGroup) pages.getChildAt(0)).getChildAt(0);
		emojis.performItemClick(emojis.getChildAt(0), 0, 0);
		String content = text.getText().toString();
		assertTrue(content.length() > "周末有人一起去招聘会吗？".length());
		post.findViewById(R.id.publish_button).performClick();
		Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		while (!sent.getComponent().getClassName().equals(PostTopicService.class.getName())) {
			sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		}
		Robolectric.buildIntentService(PostTopicService.class, sent).create().handleIntent();
		waitFor(() -> row(feed, content) != null);
		assertTrue(row(feed, content).findViewById(R.id.iv_photo_1).isShown());
		assertTrue(ShadowDialog.getLatestDialog() instanceof MyBonusDialog && ShadowDialog.getLatestDialog().isShowing());
		row(feed, content).performClick();
		TopicNewDetailActivity topic = (TopicNewDetailActivity) StartApp.follow(main);
		waitFor(() -> topic.findViewById(R.id.tv_reward_entry).isShown());
		topic.findViewById(R.id.iv_title_right).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete_topic).performClick();
		waitFor(() -> topic.isFinishing());
		assertEquals(22, shadowOf(topic).getResultCode());
	}

	@Test
	public void circleShowsItsTopicsAndJoiningItShowsInMyCircles() {
		StartApp.signIn("3");
		CircleActivity circle = open(CircleActivity.class, "id", "2");
		list(circle, R.id.lv_circle, "排班小技巧");
		waitFor(() -> "+ 加入".equals(text(circle, R.id.join_tv)));
		circle.findViewById(R.id.join_tv).performClick();
		waitFor(() -> "已加入".equals(text(circle, R.id.join_tv)));
		list(open(MyCircleListActivity.class), R.id.circlelistView, "餐饮人", "求职交流");
		ListView group = list(open(CircleListActivity.class, "id", "1", "group_title", "全部圈子"), R.id.listView, "店长俱乐部");
		row(group, "店长俱乐部").findViewById(R.id.grade).performClick();
		waitFor(() -> "已加入".equals(text(row(group, "店长俱乐部"), R.id.grade)));
		ChoiceCircleActivity choice = open(ChoiceCircleActivity.class);
		row(list(choice, R.id.listView, "店长俱乐部"), "店长俱乐部").performClick();
		assertEquals("3", SharedPreferenceUtil.getInfoString(choice, "label_id"));
		assertTrue(choice.isFinishing());
	}

	/** Picks points in the reward dialog of the topic and confirms. */
	private static void reward(TopicNewDetailActivity topic, String points) {
		topic.findViewById(R.id.tv_reward_entry).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		for (View b : dialog.findViewById(R.id.reward_points).getTouchables()) {
			if (points.equals(((TextView) b).getText().toString())) {
				b.performClick();
			}
		}
		dialog.findViewById(R.id.dialog_confirm).performClick();
	}

	@Test
	public void rewardGoesToTheAuthorAndShowsOnTheTopic() {
		TopicNewDetailActivity topic = topic("3", "1");
		assertEquals("0人打赏", text(topic, R.id.tv_reward_info));
		reward(topic, "10");
		waitFor(() -> "1人打赏".equals(text(topic, R.id.tv_reward_info)));
		assertEquals("打赏成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rewardOnOnesOwnTopicIsRefused() {
		reward(topic("2", "1"), "10");
		waitForToast("不能打赏自己的帖子");
	}

	@Test
	public void topicIsReportedAndOnlyItsAuthorMayDeleteIt() {
		topic("2", "2").findViewById(R.id.iv_title_right).performClick();
		Dialog sheet = ShadowDialog.getLatestDialog();
		assertTrue(!sheet.findViewById(R.id.btn_delete_topic).isShown());
		sheet.findViewById(R.id.btn_report_topic).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
		waitForToast("举报成功，我们会尽快处理");
	}

	@Test
	public void topicPhotosOpenFullScreenAndPage() {
		TopicNewDetailActivity topic = topic("2", "3");
		topic.findViewById(R.id.iv_photo_1).performClick();
		TopicDetailBig big = (TopicDetailBig) StartApp.follow(topic);
		assertEquals("1/2", text(big, R.id.text));
		((ViewPager) big.findViewById(R.id.pager)).setCurrentItem(1);
		assertEquals("2/2", text(big, R.id.text));
		Intent preview = new Intent().putStringArrayListExtra("topiclist_photos", new ArrayList<String>(java.util.Arrays.asList("/a.png", "/b.png")));
		ShowImages chosen = Robolectric.buildActivity(ShowImages.class, preview).setup().get();
		assertEquals(2, ((ViewPager) chosen.findViewById(R.id.image_pager)).getAdapter().getCount());
	}

	@Test
	public void replyInAReviewShowsInItsRepliesAndNoticesItsWriter() {
		TopicNewDetailActivity topic = topic("2", "1");
		row(list(topic, R.id.lv_reviews, "在哪里？我也想去看看"), "在哪里？我也想去看看").performClick();
		TopicAllFeedbackActivity replies = (TopicAllFeedbackActivity) StartApp.follow(topic);
		waitFor(() -> "王强".equals(text(replies, R.id.name)));
		((EditText) replies.findViewById(R.id.comment)).setText("就在人民广场");
		replies.findViewById(R.id.rightText).performClick();
		list(replies, R.id.list, "就在人民广场");
		main("3");
		CircleMsgActivity notices = open(CircleMsgActivity.class);
		row(list(notices, R.id.listView, "李娜回复了你：就在人民广场"), "李娜回复了你：就在人民广场").performClick();
		Intent next = shadowOf(notices).getNextStartedActivity();
		assertEquals(TopicAllFeedbackActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1", next.getStringExtra("floor"));
	}

	@Test
	public void reviewOfAUserNeedsARelationAndThenShowsInTheirReviews() {
		StartApp.signIn("3");
		AddCommentActivity add = open(AddCommentActivity.class, "userId", "2");
		((EditText) add.findViewById(R.id.comment_edt_content)).setText("排班很合理，值得学习");
		add.findViewById(R.id.comment_bt_submit).performClick();
		assertEquals("请选择关系", ShadowToast.getTextOfLatestToast());
		add.findViewById(R.id.comment_rl_selectLayout).performClick();
		ListView relations = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.category_lv_list);
		waitFor(() -> row(relations, "老朋友") != null);
		row(relations, "老朋友").performClick();
		add.findViewById(R.id.comment_bt_submit).performClick();
		waitFor(() -> add.isFinishing());
		ListView rows = list(open(CommentListActivity.class, "userId", "2"), R.id.listview, "排班很合理，值得学习", "很会带团队的店长");
		assertTrue(shownTexts(row(rows, "排班很合理")).contains("老朋友"));
	}

	@Test
	public void usersTopicsAndTheActivityRankingShowWhatTheyPosted() {
		StartApp.signIn("3");
		UserCircleActivity theirs = open(UserCircleActivity.class, "userId", "2");
		list(theirs, R.id.base_list, "排班小技巧", "今天面试了");
		assertEquals("TA的动态", text(theirs, R.id.custom_title));
		ListView users = list(open(ActUserListActivity.class), R.id.actList_lv_actListView, "王强");
		assertTrue(text(row(users, "王强"), R.id.add_time).matches("\\d+帖 \\d+评"));
		UserDynamicInfoActivity dynamic = open(UserDynamicInfoActivity.class);
		row(list(dynamic, R.id.problemListView, "超市收银员"), "超市收银员").findViewById(R.id.iv_user_logo).performClick();
		assertEquals("3", StartApp.nextIntent(dynamic).getStringExtra("userId"));
	}

	@Test
	public void ownTopicsPageWithoutTopicsOffersToPost() {
		StartApp.signIn("1");
		UserCircleActivity mine = open(UserCircleActivity.class, "userId", "1");
		waitFor(() -> mine.findViewById(R.id.top_layout).isShown());
		assertEquals("发表第一条动态", text(mine, R.id.reload_button));
	}
}
