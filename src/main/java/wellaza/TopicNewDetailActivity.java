/*
 * Shows one topic in full: a list header with the author, text, photos, group and reward avatars,
 * and a ListView of paged reviews below it. onCreate posts two requests, one for the topic details
 * and one for the first review page. Each response reaches its own handler class, which calls back
 * through the static bridges: showTopicDetail leads to bindTopicDetail and showReviews leads to
 * bindReviews. The listener and handler classes in the unnamed package read and write the
 * activity's private state through the many static accessors. currentPage, totalPages and
 * allReviews are shared by loadReviews and bindReviews. shareDialog holds whichever bottom sheet
 * was shown last, and exitDetail hands the updated topic back to the caller.
 */
package wellaza;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.socks.library.KLog;

import de.greenrobot.event.EventBus;

import wellaza.bean.AppsItem;
import wellaza.bean.RewardserInfo;
import wellaza.bean.ShareList;
import wellaza.bean.TopicDetailData;
import wellaza.bean.TopicDetailResp;
import wellaza.bean.TopicDetailReviewItem;
import wellaza.bean.TopicListItem;
import wellaza.bean.TopicReviewResp;
import wellaza.controller.CommonController;
import wellaza.download.ApkUtils;
import wellaza.download.AppEvent.OnApkInstallEvent;
import wellaza.download.AppEvent.OnDownloadStartEvent;
import wellaza.download.DownloadManager;
import wellaza.download.DownloadUtils;
import wellaza.download.Downloader;
import wellaza.emoji.EmojiKeyboardFragment;
import wellaza.util.Common;
import wellaza.util.Constants;
import wellaza.util.ScreenInfo;
import wellaza.util.ScreenManager;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.MyBonusDialog;
import wellaza.view.MyDialog;
import wellaza.view.MyGridView;
import wellaza.view.MyLevelUpDialog;
import wellaza.view.MyRewardDialog;
import wellaza.view.TweetTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CommentSendHandler;
import unnamed.CommentResultHandler;
import unnamed.ReviewSelectHandler;
import unnamed.DismissClickListener5;
import unnamed.LevelUpDismissListener2;
import unnamed.ExitClickListener2;
import unnamed.LoginCheckClickListener;
import unnamed.KeyboardToggleClickListener;
import unnamed.CommentSubmitClickListener;
import unnamed.PraiseClickListener;
import unnamed.CommentInputClickListener;
import unnamed.TopicDetailHandler;
import unnamed.ShareClickListener;
import unnamed.FollowClickListener;
import unnamed.DownloadAppClickListener;
import unnamed.DownloadAppFallbackClickListener;
import unnamed.AuthorInfoClickListener;
import unnamed.TouchHideInputListener;
import unnamed.EmojiToggleClickListener2;
import unnamed.ProgressDialogShowListener;
import unnamed.EmojiInputListener2;
import unnamed.CircleGroupClickListener3;
import unnamed.TopicReviewHandler;
import unnamed.FirstPhotoClickListener2;
import unnamed.SecondPhotoClickListener2;
import unnamed.ThirdPhotoClickListener2;
import unnamed.FourthPhotoClickListener2;
import unnamed.TopicPhotoClickListener4;
import unnamed.TopicPhotoClickListener5;
import unnamed.TopicPhotoClickListener6;
import unnamed.TopicPhotoClickListener7;
import unnamed.TopicPhotoClickListener8;
import unnamed.TopicImageSizeListener;
import unnamed.TopicGoodHandler;
import unnamed.TopicImageSizeDuplicateListener;
import unnamed.TopicRewardConfirmClickListener;
import unnamed.TopicDismissClickListener;
import unnamed.TopicRewarderClickListener;
import unnamed.TopicRewarderDuplicateClickListener;
import unnamed.TopicGoodFloorClickListener;
import unnamed.TopicFeedbackClickListener;
import unnamed.TopicCancelClickListener;
import unnamed.TopicActionClickListener;
import unnamed.TopicDeleteClickListener;
import unnamed.TopicEmptyHandler;
import unnamed.TopicReportClickListener;
import unnamed.TopicDeleteHandler;
import unnamed.WechatMomentsShareClickListener;
import unnamed.WechatShareClickListener;
import unnamed.QZoneShareClickListener;
import unnamed.QQShareClickListener;
import unnamed.AppDownloadListener;
import unnamed.CommentResultHandler2;
import unnamed.TopicRefreshHandler;
import unnamed.FollowStatusHandler;
import unnamed.AdapterRefreshHandler;
import unnamed.ReviewListAdapter2;

/**
 * Receives share-platform callbacks through PlatformActionListener. Only onComplete acts on them:
 * it closes whatever dialog shareDialog holds at that moment.
 */
public class TopicNewDetailActivity extends BaseActivity implements
		PlatformActionListener {
	private EditText commentInput;
	private TextView submitView;
	private FrameLayout emojiFragmentContainer;

	private ListView reviewListView;
	private View headerView;
	private TweetTextView contentView;
	private TextView userNameView;
	/**
	 * init binds moreButton to the emoji-toggle view and gives it EmojiToggleClickListener2. Both
	 * getEmojiButton and getEmojiToggleButton return it, so despite its name it switches the emoji
	 * panel.
	 */
	private TextView addTimeView, reviewCountView, likeCountView, moreButton,
			followButton, subtitleView;
	private ImageView thumbnailView, likeIcon, avatarView, vipBadge,
			talentBadge, photoView1, photoView2, photoView3, photoView4,
			photoView5, photoView6, photoView7, photoView8, photoView9;
	/**
	 * init binds shareButtonLayout to the bottom "like" cell and gives it PraiseClickListener.
	 * commentLayout is bound to the bottom "share" cell and gets ShareClickListener. The field
	 * names do not match what the cells do, so check init before rewiring them.
	 */
	private RelativeLayout inputBar, shareButtonLayout, reviewLayout,
			commentLayout, followLayout;
	private LinearLayout toolbarLayout, rewardUserContainer;
	private TextView headerTitleView, rewardEntryView, rewardInfoView,
			groupTextView;
	private RelativeLayout photoContainer, bonusBanner, groupLayout;
	private MyGridView rewardGrid;
	private View groupDividerTop, groupDividerBottom;

	/**
	 * topicId and intentTopicId are both read from the "topicId" extra. topicId is read in
	 * onCreate and feeds every request. topicUserId and publishType stay null until
	 * bindTopicDetail fills them from the response.
	 */
	private String intentTopicId, topicId, topicUserId, publishType,
			topicCategory, shareSource;

	/**
	 * Read from the "currentPosition" extra with a default of 0. exitDetail writes it back into
	 * the returned topic data so the caller can find its row again.
	 */
	private int currentPosition;
	/**
	 * Both sizes keep the placeholder value 100 only until onCreate replaces them with values
	 * derived from the screen width.
	 */
	private int photoFullWidth = 100;
	private int photoThumbSize = 100;
	private boolean isLoading = false;
	private int pageSizeLimit = 100;
	/**
	 * The popup is built once in initMoreMenu. reportDialog and shareDialog are replaced by a new
	 * instance on every show.
	 */
	private PopupWindow moreMenuPopup;
	private MyDialog reportDialog;
	private Dialog shareDialog;
	/**
	 * Keys are code points in lowercase hex with no padding, the form Integer.toHexString writes.
	 * The map is null until the last line of onCreate, so parseEmoji must not run before then.
	 */
	private Map<String, String> emojiMap;

	/**
	 * These static methods are bridges that let the listener and handler classes outside this type
	 * reach its private fields and methods. Setters return the value they just stored, as a plain
	 * assignment expression does.
	 */
	public static MyLevelUpDialog getLevelUpDialog(TopicNewDetailActivity activity) {
		return activity.levelUpDialog;
	}

	public static void prepareExit(TopicNewDetailActivity activity) {
		activity.exitDetail();
	}

	public static void handleLoggedInClick(TopicNewDetailActivity activity) {
		activity.showMoreDialog();
	}

	public static boolean isFirstLoad(TopicNewDetailActivity activity) {
		return activity.isFirstLoad;
	}

	public static String getTopicId(TopicNewDetailActivity activity) {
		return activity.topicId;
	}

	public static String getTopicUserId(TopicNewDetailActivity activity) {
		return activity.topicUserId;
	}

	public static Handler getDataHandler(TopicNewDetailActivity activity) {
		return activity.dataHandler;
	}

	public static Handler getPraiseHandler(TopicNewDetailActivity activity) {
		return activity.praiseHandler;
	}

	public static Handler getBonusHandler(TopicNewDetailActivity activity) {
		return activity.bonusHandler;
	}

	/**
	 * Despite its name, this returns publishType. In bindTopicDetail, "1" shows the real user name
	 * and "2" hides the follow button.
	 */
	public static String getRealNameFlag(TopicNewDetailActivity activity) {
		return activity.publishType;
	}

	public static boolean isLiked(TopicNewDetailActivity activity) {
		return activity.isLiked;
	}

	public static FrameLayout getEmojiPanel(
			TopicNewDetailActivity activity) {
		return activity.emojiFragmentContainer;
	}

	public static MyRewardDialog getRewardDialog(TopicNewDetailActivity activity) {
		return activity.rewardDialog;
	}

	public static ImageView getPhotoView1(TopicNewDetailActivity activity) {
		return activity.photoView1;
	}

	public static String getShareSource(TopicNewDetailActivity activity) {
		return activity.shareSource;
	}

	public static Handler getShareHandler(TopicNewDetailActivity activity) {
		return activity.shareHandler;
	}

	public static String getTopicCategory(TopicNewDetailActivity activity) {
		return activity.topicCategory;
	}

	public static Handler getGoodHandler(TopicNewDetailActivity activity) {
		return activity.goodHandler;
	}

	public static Handler getFollowHandler(TopicNewDetailActivity activity) {
		return activity.followHandler;
	}

	public static DisplayImageOptions getAvatarOptions(TopicNewDetailActivity activity) {
		return activity.avatarOptions;
	}

	public static PopupWindow getMoreMenuPopup(TopicNewDetailActivity activity) {
		return activity.moreMenuPopup;
	}

	public static String getUserNameCache(TopicNewDetailActivity activity) {
		return activity.userNameCache;
	}

	public static void showReportDialogFor(TopicNewDetailActivity activity) {
		activity.showReportDialog();
	}

	public static Handler getReviewPostHandler(TopicNewDetailActivity activity) {
		return activity.reviewPostHandler;
	}

	public static Handler getReportHandler(TopicNewDetailActivity activity) {
		return activity.reportHandler;
	}

	public static MyDialog getReportDialog(TopicNewDetailActivity activity) {
		return activity.reportDialog;
	}

	/**
	 * The page set here is the one the next loadReviews sends. bindReviews also uses it to decide
	 * whether to strip the trailing placeholder row, so it must stay in step with what allReviews
	 * holds.
	 */
	public static int setPage(TopicNewDetailActivity activity, int page) {
		return activity.currentPage = page;
	}

	public static TextView getSendButton(TopicNewDetailActivity activity) {
		return activity.submitView;
	}

	public static ReviewListAdapter2 setReviewAdapter(TopicNewDetailActivity activity,
			ReviewListAdapter2 adapter) {
		return activity.reviewAdapter = adapter;
	}

	public static TopicDetailResp setTopicDetailResp(TopicNewDetailActivity activity,
			TopicDetailResp resp) {
		return activity.topicDetailResp = resp;
	}

	public static TopicReviewResp setTopicReviewResp(TopicNewDetailActivity activity,
			TopicReviewResp resp) {
		return activity.reviewResp = resp;
	}

	public static MyLevelUpDialog setLevelUpDialog(TopicNewDetailActivity activity,
			MyLevelUpDialog dialog) {
		return activity.levelUpDialog = dialog;
	}

	public static String setPendingText(TopicNewDetailActivity activity, String text) {
		return activity.pendingText = text;
	}

	/**
	 * Replaces the accumulated list outright. bindReviews keeps appending to whatever list this
	 * field holds, while the adapter was built with the list that existed when it was first
	 * created.
	 */
	public static List setReviewList(TopicNewDetailActivity activity, List reviews) {
		return activity.allReviews = reviews;
	}

	public static void downloadApp(TopicNewDetailActivity activity, AppsItem item) {
		activity.downloadApp(item);
	}

	public static void showShareDialog(TopicNewDetailActivity activity, ShareList shareList) {
		activity.showShareDialog(shareList);
	}

	public static void showTopicDetail(TopicNewDetailActivity activity,
			TopicDetailData data) {
		activity.bindTopicDetail(data);
	}

	public static void showBonusDialogFor(TopicNewDetailActivity activity, String title,
			String subtitle, String content, String dismissInfo) {
		activity.showBonusDialog(title, subtitle, content, dismissInfo);
	}

	public static boolean setLiked(TopicNewDetailActivity activity, boolean liked) {
		return activity.isLiked = liked;
	}

	public static int getCurrentPosition(TopicNewDetailActivity activity) {
		return activity.currentPosition;
	}

	public static String getFromSource(TopicNewDetailActivity activity) {
		return activity.fromSource;
	}

	public static int setFollowState(TopicNewDetailActivity activity, int state) {
		return activity.followState = state;
	}

	public static String setShareSource(TopicNewDetailActivity activity, String source) {
		return activity.shareSource = source;
	}

	public static List getReviewList(TopicNewDetailActivity activity) {
		return activity.allReviews;
	}

	/**
	 * The list of the most recent page only, as opposed to allReviews, which accumulates every
	 * page.
	 */
	public static List setFeedbackList(TopicNewDetailActivity activity, List reviews) {
		return activity.pageReviews = reviews;
	}

	public static void installAppFor(TopicNewDetailActivity activity, AppsItem item) {
		activity.installApp(item);
	}

	public static void showReviews(TopicNewDetailActivity activity, TopicReviewResp resp) {
		activity.bindReviews(resp);
	}

	public static boolean setFirstPage(TopicNewDetailActivity activity, boolean firstPage) {
		return activity.isFirstPage = firstPage;
	}

	public static int setPendingAction(TopicNewDetailActivity activity, int action) {
		return activity.pendingAction = action;
	}

	public static List getFeedbackList(TopicNewDetailActivity activity) {
		return activity.pageReviews;
	}

	public static boolean setPanOpen(TopicNewDetailActivity activity, boolean panOpen) {
		return activity.isPanOpen = panOpen;
	}

	public static void loadReviewsFor(TopicNewDetailActivity activity) {
		activity.loadReviews();
	}

	public static boolean setPhotosHidden(TopicNewDetailActivity activity, boolean hidden) {
		return activity.photosHidden = hidden;
	}

	public static EditText getCommentInput(TopicNewDetailActivity activity) {
		return activity.commentInput;
	}

	public static boolean setFirstLoad(TopicNewDetailActivity activity, boolean firstLoad) {
		return activity.isFirstLoad = firstLoad;
	}

	public static LinearLayout getToolbarLayout(TopicNewDetailActivity activity) {
		return activity.toolbarLayout;
	}

	public static boolean setBonusShown(TopicNewDetailActivity activity, boolean shown) {
		return activity.bonusShown = shown;
	}

	public static RelativeLayout getInputBar(TopicNewDetailActivity activity) {
		return activity.inputBar;
	}

	public static EmojiKeyboardFragment getEmojiKeyboard(TopicNewDetailActivity activity) {
		return activity.emojiKeyboard;
	}

	/**
	 * Returns moreButton, the emoji-toggle view, not a generic emoji list.
	 */
	public static TextView getEmojiButton(TopicNewDetailActivity activity) {
		return activity.moreButton;
	}

	/**
	 * exitDetail copies the text of this view into the cache, so handlers that change the review
	 * count here also change what is cached on exit.
	 */
	public static TextView getCommentCountView(TopicNewDetailActivity activity) {
		return activity.reviewCountView;
	}

	public static TopicDetailResp getTopicDetailResp(TopicNewDetailActivity activity) {
		return activity.topicDetailResp;
	}

	public static TopicReviewResp getTopicReviewResp(TopicNewDetailActivity activity) {
		return activity.reviewResp;
	}

	public static ReviewListAdapter2 getReviewAdapter(TopicNewDetailActivity activity) {
		return activity.reviewAdapter;
	}

	public static ListView getReviewListView(TopicNewDetailActivity activity) {
		return activity.reviewListView;
	}

	public static boolean isPanOpen(TopicNewDetailActivity activity) {
		return activity.isPanOpen;
	}

	public static RelativeLayout getShareButtonLayout(TopicNewDetailActivity activity) {
		return activity.shareButtonLayout;
	}

	public static ImageView getLikeIcon(TopicNewDetailActivity activity) {
		return activity.likeIcon;
	}

	public static TextView getLikeCountView(TopicNewDetailActivity activity) {
		return activity.likeCountView;
	}

	public static int getPendingAction(TopicNewDetailActivity activity) {
		return activity.pendingAction;
	}

	public static Dialog getShareDialog(TopicNewDetailActivity activity) {
		return activity.shareDialog;
	}

	public static Handler getTopicDetailHandler(TopicNewDetailActivity activity) {
		return activity.topicDetailHandler;
	}

	public static RelativeLayout getFollowLayout(TopicNewDetailActivity activity) {
		return activity.followLayout;
	}

	public static TextView getFollowButton(TopicNewDetailActivity activity) {
		return activity.followButton;
	}

	public static String getSharePlatformName(TopicNewDetailActivity activity) {
		return activity.sharePlatformName;
	}

	public static boolean isFirstPage(TopicNewDetailActivity activity) {
		return activity.isFirstPage;
	}

	/**
	 * Returns bonusDialog, which stays null until showBonusDialog has run at least once.
	 */
	public static MyBonusDialog getDialog(TopicNewDetailActivity activity) {
		return activity.bonusDialog;
	}

	/**
	 * Merges one page of reviews into allReviews and shows it. While more pages remain, a
	 * placeholder row whose review_id is null sits at the end of the list, and the next page
	 * removes it before adding its own rows. With totalPages 3, page 1 adds its rows plus a
	 * placeholder and moves currentPage to 2. Page 2 removes that placeholder, adds its rows and a
	 * new placeholder, and moves currentPage to 3. Page 3 removes the placeholder and adds its
	 * rows with no new placeholder, leaving currentPage at 4.
	 */
	private void bindReviews(TopicReviewResp resp) {
		// Both lists are created lazily so the first response has somewhere to go. allReviews must
		// exist before the adapter is built around it a few lines below.
		if (this.pageReviews == null) {
			this.pageReviews = new ArrayList();
		}

		if (this.allReviews == null) {
			this.allReviews = new ArrayList();
		}

		// totalPages is taken only once, from the first response whose pageInfo.num is non-zero.
		// While it stays 0, later responses are not merged at all.
		if (this.totalPages == 0 && resp.pageInfo.num != 0) {
			this.totalPages = resp.pageInfo.pageCount;
		}

		// Clears the previous page's list before this response's list takes its place. The rows
		// were already copied into allReviews when that page was merged.
		this.pageReviews.clear();
		this.pageReviews = resp.list;
		// The adapter is created only once, around allReviews, and attached to the list. Later
		// pages grow that same list and then call notifyDataSetChanged instead of building a new
		// adapter.
		if (this.reviewAdapter == null) {
			this.reviewAdapter = new ReviewListAdapter2(this, this, R.layout.item_topic_detail_review,
					this.allReviews);
			this.reviewListView.setAdapter(this.reviewAdapter);
		}

		// When the first response reported num 0, totalPages is still 0. In that case the adapter
		// is attached but nothing is added and no notify happens.
		if (this.totalPages != 0) {
			// On every page after the first, the last adapter item is the placeholder added by the
			// previous merge, so it is removed before the new rows are appended.
			if (this.currentPage != 1) {
				this.reviewAdapter.remove(this.reviewAdapter.getItem(this.reviewAdapter
						.getCount() - 1));
			}

			this.allReviews.addAll(this.pageReviews);
			// Post-increment: the comparison uses the page just merged, then currentPage moves on
			// even when no more pages remain. So after the last page it points one beyond
			// totalPages.
			if (this.totalPages > this.currentPage++) {
				// The row with a null review_id is appended only while pages remain, and it is
				// always the last item in the list.
				TopicDetailReviewItem item = new TopicDetailReviewItem();
				item.review_id = null;
				this.allReviews.add(item);
			}

			this.reviewListView.setFocusable(false);
			this.reviewAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * A single keyboard fragment per activity, committed into the emoji container in init.
	 */
	private final EmojiKeyboardFragment emojiKeyboard = new EmojiKeyboardFragment();
	private MyRewardDialog rewardDialog;
	private MyBonusDialog bonusDialog;
	private MyLevelUpDialog levelUpDialog;
	/**
	 * Starts true and is exposed through isFirstLoad and setFirstLoad. The handlers decide when to
	 * clear it.
	 */
	private boolean isFirstLoad = true;
	/**
	 * Starts at 1; loadReviews sends it and bindReviews advances it after each merged page.
	 */
	private int currentPage = 1;
	/**
	 * A value of 0 means the page count is still unknown; see bindReviews.
	 */
	private int totalPages = 0;
	private boolean isFirstPage = true;
	/**
	 * Starts empty rather than null and is written through setPendingText.
	 */
	private String pendingText = "";
	private int reviewOffset = 0;
	private boolean bonusShown = false;
	private List<TopicDetailReviewItem> pageReviews;
	private List<TopicDetailReviewItem> allReviews;
	private String fromSource;

	private String userNameCache;
	private TextView titleView;
	private RelativeLayout titleBar;
	private ImageView backButton;
	private ImageView rightIconView;
	private int followState;
	private TopicDetailResp topicDetailResp;
	private TopicReviewResp reviewResp;
	private boolean isLiked = false;
	private DisplayImageOptions avatarOptions;
	private DisplayImageOptions photoOptions;
	private DisplayImageOptions thumbnailOptions;
	private ReviewListAdapter2 reviewAdapter;
	private String sharePlatformName;
	private boolean isPanOpen = false;
	/**
	 * Each handler is created with this activity and is the one the network callbacks or delayed
	 * messages are delivered to. A field that an accessor hands on bears the accessor's name; the
	 * class names differ, so check the class before rerouting a response.
	 */
	private Handler dataHandler = new CommentSendHandler(this);
	private Handler topicDetailHandler = new TopicDetailHandler(this);
	private Handler reviewListHandler = new TopicReviewHandler(this);
	private Handler praiseHandler = new TopicGoodHandler(this);
	private Handler goodHandler = new TopicEmptyHandler(this);
	private Handler reportHandler = new CommentResultHandler2(this);
	private Handler shareHandler = new TopicRefreshHandler(this);
	private Handler bonusHandler = new FollowStatusHandler(this);
	private Handler followHandler = new AdapterRefreshHandler(this);
	private Handler rewardHandler = new CommentResultHandler(this);
	private Handler scrollHandler = new ReviewSelectHandler(this);
	private Handler reviewPostHandler = new TopicDeleteHandler(this);
	private int pendingAction;
	private boolean photosHidden;

	/**
	 * Builds three image-loading profiles, works out the photo sizes from the screen width and
	 * reads the launch extras. It then sends the detail request and the first review request back
	 * to back, without waiting for either. topicId has to be read before both requests because
	 * both send it. The view lookups happen in init, not here.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The corner radius comes from Constants.ROUNDERCORNERSIZE in dp and is converted to
		// pixels for RoundedBitmapDisplayer. That gives avatars and reward faces rounded corners.
		int cornerRadius = Common.dip2px(this, Constants.ROUNDERCORNERSIZE.doubleValue());
		this.avatarOptions = new DisplayImageOptions.Builder().showImageOnLoading(
				R.drawable.ic_topic_image_default).showImageForEmptyUri(R.drawable.ic_topic_image_default).showImageOnFail(
				R.drawable.ic_topic_image_default).considerExifParams(true)
				.displayer(new RoundedBitmapDisplayer(cornerRadius))
				.cacheInMemory(true).cacheOnDisk(true).build();
		// Profile for the grid photos: placeholder, empty and failure images all use the default
		// topic image, and results are cached in memory and on disk.
		this.photoOptions = new DisplayImageOptions.Builder().showImageOnLoading(
				R.drawable.ic_topic_image_default).showImageForEmptyUri(R.drawable.ic_topic_image_default).showImageOnFail(
				R.drawable.ic_topic_image_default).cacheInMemory(true).cacheOnDisc(true)
				.considerExifParams(true).build();
		// resetViewBeforeLoading clears a reused ImageView before a new image arrives, so a single
		// large photo never briefly shows an older bitmap.
		this.thumbnailOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.bg_cover_default).showImageForEmptyUri(R.drawable.bg_cover_default)
				.showImageOnFail(R.drawable.bg_cover_default).cacheInMemory(true).cacheOnDisc(true)
				.considerExifParams(true).resetViewBeforeLoading(true)
				.displayer(new SimpleBitmapDisplayer()).build();
		// The screen width minus 20dp. On a 1080-pixel-wide screen where 20dp converts to 60
		// pixels, this gives 1020.
		this.photoFullWidth = ScreenInfo.getScreenInfo(this).widthPixels
				- Common.dip2px(this, 20.0F);
		// Leaves 34dp for margins and splits the rest three ways, with the int cast truncating.
		// With a width of 1080 and 34dp at 102 pixels, this gives (1080 - 102) * 0.3333 = 325.97,
		// so 325.
		this.photoThumbSize = (int) ((double) (ScreenInfo.getScreenInfo(this).widthPixels - Common
				.dip2px(this, 34.0F)) * 0.3333D);
		this.isPanOpen = this.getIntent().getBooleanExtra("is_pan_open", false);
		String from = this.getIntent().getStringExtra("from");
		// A launch from a push is marked by from equal to "myPushReceive". In that case location
		// is initialised here, and exitDetail later opens MainActivity instead of returning a
		// result.
		if (!TextUtils.isEmpty(from) && from.equals("myPushReceive")) {
			Common.initLatLng(this);
		}

		this.topicId = this.getIntent().getStringExtra("topicId");
		Log.e("aab", "topicid = " + this.topicId);
		// this.map is inherited state. Its topic_id and user_id entries form the detail request,
		// whose TopicDetailResp is delivered to topicDetailHandler.
		this.map.put("topic_id", this.topicId);
		this.map.put("user_id", SharedPreferenceUtil.getInfoString(this, "userId"));
		CommonController.getInstance().post("http://api.topicapp.example/CircleV2/getTopicItem", this.map, this,
				this.topicDetailHandler, TopicDetailResp.class);
		// The first review page is requested right away, with currentPage still at 1, so the two
		// responses can arrive in either order.
		this.loadReviews();
		// Loaded last, so parseEmoji works only once onCreate has finished.
		this.emojiMap = Common.getEmojMap();
	}

	@Override
	public void loadViewLayout() {
		this.setContentView(R.layout.activity_topic_new_detail);
	}

	/**
	 * Back is routed through exitDetail so the result and cache are written before the activity
	 * closes.
	 */
	@Override
	public void onBackPressed() {
		this.exitDetail();
	}

	/**
	 * Leaves the screen. A push launch opens MainActivity. Any other launch returns result code 21
	 * with the updated topic data and caches the like and review counts under "TopicDetailData"
	 * before finishing.
	 */
	private void exitDetail() {
		String from = this.getIntent().getStringExtra("from");
		if (!TextUtils.isEmpty(from) && from.equals("myPushReceive")) {
			// With a push launch there is no calling screen to return a result to. The activity is
			// handed to ScreenManager and MainActivity is started, and this branch does not call
			// finish.
			ScreenManager.getScreenManager().pushActivity(this);
			this.startActivity(new Intent(this, MainActivity.class));
		} else {
			try {
				Intent intent = new Intent();
				// currentPosition is written into the response object before it is put in the
				// intent, so the receiver gets both the data and its row index in one extra.
				this.topicDetailResp.list.currentPosition = this.currentPosition;
				intent.putExtra("TopicDetailData", this.topicDetailResp.list);
				intent.putExtra("from", this.fromSource);
				this.setResult(21, intent);
				// 存储信息到缓存
				TopicListItem item = new TopicListItem();
				item.good_for_me = this.topicDetailResp.list.good_for_me;
				item.count_good = this.topicDetailResp.list.count_good;
				// The review count is read from the on-screen text rather than the response. A
				// count changed by handlers after loading is therefore what gets cached.
				item.count_review = this.reviewCountView.getText().toString();
				item.currentPosition = this.topicDetailResp.list.currentPosition;
				this.mCache.put("TopicDetailData", item);
				this.finish();
			} catch (Exception e) {
				this.finish();
				e.printStackTrace();
			}

		}
	}

	/**
	 * Builds a new bonus dialog on every call, replacing the field. dismissInfo goes to
	 * LevelUpDismissListener2, which runs on any dismissal, including a tap outside, which is
	 * allowed once shown.
	 */
	private void showBonusDialog(String title, String subtitle, String content, String dismissInfo) {
		this.bonusDialog = new MyBonusDialog(this, title, subtitle, content,
				new DismissClickListener5(this));
		this.bonusDialog.show();
		this.bonusDialog.setCanceledOnTouchOutside(true);
		this.bonusDialog.setOnDismissListener(new LevelUpDismissListener2(this, dismissInfo));
	}

	/**
	 * Looks up every view and attaches the listeners. Views in the header come from headerView,
	 * and the bottom bar, input row and counters come from the activity layout. The intent extras
	 * for the source and row position are also read here.
	 */
	@Override
	public void init() {
		this.intentTopicId = this.getIntent().getStringExtra("topicId");
		this.fromSource = this.getIntent().getStringExtra("from");
		this.currentPosition = this.getIntent().getIntExtra("currentPosition", 0);
		this.titleBar = (RelativeLayout) this.findViewById(R.id.title_bar);
		this.titleView = (TextView) this.findViewById(R.id.tv_bar_title);
		this.submitView = (TextView) this.findViewById(R.id.tv_submit);
		this.moreButton = (TextView) this.findViewById(R.id.tv_emoji_toggle);
		this.titleView.setText("帖子详情");
		this.backButton = (ImageView) this.findViewById(R.id.iv_title_back);
		this.rightIconView = (ImageView) this.findViewById(R.id.iv_title_right);
		this.backButton.setVisibility(View.VISIBLE);
		this.backButton.setOnClickListener(new ExitClickListener2(this));
		this.rightIconView.setVisibility(View.VISIBLE);
		this.rightIconView.setImageResource(R.drawable.ic_title_more);
		this.rightIconView.setOnClickListener(new LoginCheckClickListener(this));
		this.commentInput = (EditText) this.findViewById(R.id.et_comment);
		this.emojiFragmentContainer = (FrameLayout) this.findViewById(R.id.fl_emoji_container);
		this.commentInput.setOnClickListener(new KeyboardToggleClickListener(this));
		this.submitView.setOnClickListener(new CommentSubmitClickListener(this));
		this.reviewListView = (ListView) this.findViewById(R.id.lv_reviews);
		// The header is inflated with no parent, then added as a list header further down. It has
		// to be in place before bindReviews attaches the adapter, as older platform versions
		// require headers to be added first.
		this.headerView = this.getLayoutInflater().inflate(R.layout.topic_detail_header, (ViewGroup) null);
		this.thumbnailView = (ImageView) this.headerView.findViewById(R.id.iv_thumbnail);
		this.userNameView = (TextView) this.headerView.findViewById(R.id.tv_user_name);
		this.addTimeView = (TextView) this.headerView.findViewById(R.id.tv_add_time);
		this.followButton = (TextView) this.headerView.findViewById(R.id.tv_follow_btn);
		this.rewardEntryView = (TextView) this.headerView.findViewById(R.id.tv_reward_entry);
		this.rewardInfoView = (TextView) this.headerView.findViewById(R.id.tv_reward_info);
		this.rewardGrid = (MyGridView) this.headerView.findViewById(R.id.gv_reward);
		this.followLayout = (RelativeLayout) this.headerView
				.findViewById(R.id.follow_layout);
		this.bonusBanner = (RelativeLayout) this.headerView.findViewById(R.id.rl_bonus_banner);
		this.contentView = (TweetTextView) this.headerView.findViewById(R.id.tv_topic_content);
		this.subtitleView = (TextView) this.headerView.findViewById(R.id.tv_sub_title);
		this.groupTextView = (TextView) this.headerView.findViewById(R.id.tv_group);
		this.groupLayout = (RelativeLayout) this.headerView.findViewById(R.id.rl_group);
		this.groupDividerBottom = this.headerView.findViewById(R.id.group_divider_bottom);
		this.groupDividerTop = this.headerView.findViewById(R.id.group_divider_top);
		// The like count, review count and like icon belong to the bottom bar in the activity
		// layout, not to the header, so they are looked up on the activity.
		this.likeCountView = (TextView) this.findViewById(R.id.like_count);
		this.reviewCountView = (TextView) this.findViewById(R.id.tv_review_count);
		this.likeIcon = (ImageView) this.findViewById(R.id.iv_like);
		this.shareButtonLayout = (RelativeLayout) this.findViewById(R.id.rl_bottom_like);
		this.inputBar = (RelativeLayout) this.findViewById(R.id.rl_input_bar);
		this.toolbarLayout = (LinearLayout) this.findViewById(R.id.ll_bottom_toolbar);
		this.reviewLayout = (RelativeLayout) this.findViewById(R.id.rl_bottom_review);
		this.commentLayout = (RelativeLayout) this.findViewById(R.id.rl_bottom_share);
		this.headerTitleView = (TextView) this.headerView.findViewById(R.id.tv_header_title);
		this.photoContainer = (RelativeLayout) this.headerView
				.findViewById(R.id.rl_topic_photos);
		this.rewardUserContainer = (LinearLayout) this.headerView
				.findViewById(R.id.ll_reward_users);
		this.avatarView = (ImageView) this.headerView.findViewById(R.id.iv_user_logo);
		this.vipBadge = (ImageView) this.headerView.findViewById(R.id.iv_vip_badge);
		this.talentBadge = (ImageView) this.headerView.findViewById(R.id.iv_talent_badge);
		this.photoView1 = (ImageView) this.headerView.findViewById(R.id.iv_photo_1);
		this.photoView2 = (ImageView) this.headerView.findViewById(R.id.iv_photo_2);
		this.photoView3 = (ImageView) this.headerView.findViewById(R.id.iv_photo_3);
		this.photoView4 = (ImageView) this.headerView.findViewById(R.id.iv_photo_4);
		this.photoView5 = (ImageView) this.headerView.findViewById(R.id.iv_photo_5);
		this.photoView6 = (ImageView) this.headerView.findViewById(R.id.iv_photo_6);
		this.photoView7 = (ImageView) this.headerView.findViewById(R.id.iv_photo_7);
		this.photoView8 = (ImageView) this.headerView.findViewById(R.id.iv_photo_8);
		this.photoView9 = (ImageView) this.headerView.findViewById(R.id.iv_photo_9);
		// The "show_time" cache entry decides which branch runs, but the banner ends up GONE in
		// every branch. The only difference is that the cache entry is written, with 3600 as the
		// third argument, when the named package is not installed.
		String showTime = this.mCache.getAsString("show_time");
		if (TextUtils.isEmpty(showTime)) {
			if (!ApkUtils.isInstalled(this, "com.socks.meizi.walker")) {
				this.bonusBanner.setVisibility(View.GONE);
				this.mCache.put("show_time", "show_time", 3600);
			} else {
				this.bonusBanner.setVisibility(View.GONE);
			}
		} else {
			this.bonusBanner.setVisibility(View.GONE);
		}

		this.shareButtonLayout.setOnClickListener(new PraiseClickListener(this));
		this.reviewLayout.setOnClickListener(new CommentInputClickListener(this));
		this.commentLayout.setOnClickListener(new ShareClickListener(this));
		this.followLayout.setOnClickListener(new FollowClickListener(this));
		this.headerView.findViewById(R.id.btn_download_app).setOnClickListener(
				new DownloadAppClickListener(this));
		this.bonusBanner.setOnClickListener(new DownloadAppFallbackClickListener(this));
		this.avatarView.setOnClickListener(new AuthorInfoClickListener(this));
		// Making the header part of the list lets it scroll away together with the reviews below
		// it.
		this.reviewListView.addHeaderView(this.headerView);
		// TouchHideInputListener is attached to the whole list, so touches on the header go
		// through it as well.
		this.reviewListView.setOnTouchListener(new TouchHideInputListener(this));
		// The popup menu is built once here and reused. getMoreMenuPopup hands it to the
		// listeners.
		this.initMoreMenu();
		this.moreButton.setOnClickListener(new EmojiToggleClickListener2(this));
		this.rewardEntryView.setOnClickListener(new ProgressDialogShowListener(this));
		// The emoji keyboard is committed into its container, and its click listener is set
		// straight afterwards on the same fragment instance.
		this.getSupportFragmentManager().beginTransaction().replace(R.id.fl_emoji_container,
				this.emojiKeyboard).commit();
		this.emojiKeyboard.setOnEmojiClickListener(new EmojiInputListener2(this));
	}

	/**
	 * Replaces each character that has an entry in emojiMap with that entry and keeps every other
	 * character as it is. For "A" the code point 0x41 becomes the key "41"; with no match, "A" is
	 * appended unchanged. Null or empty input returns "" without touching the map. Every step is
	 * logged through KLog.
	 */
	public String parseEmoji(String text) {
		if (text != null && text.length() > 0) {
			StringBuilder builder = new StringBuilder();
			int[] codePoints = this.toCodePoints(text);
			int count = codePoints.length;
			int i = 0;

			while (true) {
				if (i >= count) {
					KLog.e("result==" + builder.toString());
					return builder.toString();
				}

				// The key is the lowercase, unpadded hex of the code point: "41" for 'A', or
				// "1f600" for U+1F600. The map's keys must use exactly that form.
				String emoji = this.emojiMap.get(Integer
						.toHexString(codePoints[i]));
				KLog.e("codePoints[=" + i + "]=" + Integer.toHexString(codePoints[i]));
				if (TextUtils.isEmpty(emoji)) {
					// Character.toChars gives two chars for a code point above U+FFFF, so
					// characters outside the basic plane pass through intact.
					builder.append(Character.toChars(codePoints[i]));
				} else {
					builder.append(emoji);
				}

				KLog.e("Character.toChars(codePoints[i])=" + builder.toString());
				++i;
			}
		} else {
			return "";
		}
	}

	/**
	 * Splits text into whole code points, so a surrogate pair becomes one entry. For "a" followed
	 * by U+1F600, the length is 3 but the result is {0x61, 0x1F600}.
	 */
	int[] toCodePoints(String text) {
		int length = text.length();
		int count = text.codePointCount(0, length);
		int[] codePoints = new int[count];
		int index = 0;

		int codePoint;
		// index advances by one or two chars according to Character.charCount. pos counts code
		// points, and the array was sized with codePointCount, so pos never runs past its end.
		for (int pos = 0; index < length; index += Character.charCount(codePoint)) {
			codePoint = text.codePointAt(index);
			codePoints[pos] = codePoint;
			++pos;
		}

		return codePoints;
	}

	/**
	 * Requests the review page named by currentPage. Its TopicReviewResp is delivered to
	 * reviewListHandler, which ends in bindReviews. currentPage only advances inside bindReviews,
	 * so calling this again before a response arrives asks for the same page again.
	 */
	private void loadReviews() {
		// LinkedHashMap keeps the parameters in insertion order. page_id is sent as text, and the
		// page number is also passed separately as the request's own argument.
		LinkedHashMap params = new LinkedHashMap();
		params.put("user_id", SharedPreferenceUtil.getInfoString(this, "userId"));
		params.put("topic_id", this.topicId);
		params.put("page_id", "" + this.currentPage);
		CommonController.getInstance().post("http://api.topicapp.example/Circle/getTopicReviewList",
				params, this, this.currentPage, this.reviewListHandler,
				TopicReviewResp.class);
	}

	/**
	 * Fills the header from one topic response: author, badges, time, text, group, counters,
	 * follow state, the photo grid and the reward area. It also records topicUserId and
	 * publishType, which the accessors and the follow check depend on. data.daShang is
	 * dereferenced without a check, so the response must carry it.
	 */
	private void bindTopicDetail(TopicDetailData data) {
		this.imageLoader.displayImage(data.logo, this.avatarView, this.avatarOptions);
		// publish_type "1" shows the real user name. Any other value shows the anonymous name.
		if ("1".equals(data.publish_type)) {
			this.userNameView.setText(data.user_name);
		} else {
			this.userNameView.setText(data.anonymous);
		}

		if ("1".equals(data.is_vip)) {
			this.vipBadge.setVisibility(View.VISIBLE);
		} else {
			this.vipBadge.setVisibility(View.GONE);
		}

		if ("1".equals(data.is_talent)) {
			this.talentBadge.setVisibility(View.VISIBLE);
		} else {
			this.talentBadge.setVisibility(View.GONE);
		}

		this.addTimeView.setText(data.add_time_show);
		this.subtitleView.setText(data.subtitle);
		Common.setConTentTopic(this.contentView, data.content);
		// group_id "0" hides the group row and both dividers. Otherwise it shows the grey prefix
		// and the #title# through formatGroupText. The click listener below is attached in both
		// cases.
		if ("0".equals(data.group_id)) {
			this.groupLayout.setVisibility(View.GONE);
			this.groupDividerTop.setVisibility(View.GONE);
			this.groupDividerBottom.setVisibility(View.GONE);
		} else {
			this.groupTextView.setText(Html.fromHtml(this.formatGroupText("该话题来自  ",
					"#" + data.group_title + "#")));
		}

		this.groupLayout.setOnClickListener(new CircleGroupClickListener3(this, data));
		this.topicUserId = data.user_id;
		this.publishType = data.publish_type;
		this.likeCountView.setText(data.count_good);
		this.reviewCountView.setText(data.count_review);
		// is_mark "0" gives the blue add-follow style; any other value gives the followed style.
		if ("0".equals(data.is_mark)) {
			this.followButton.setText("+关注");
			this.followButton.setTextColor(this.getResources().getColor(R.color.text_blue));
			this.followButton.setBackgroundResource(R.drawable.bg_follow_add);
		} else {
			this.followButton.setText("已关注");
			this.followButton.setTextColor(this.getResources().getColor(R.color.circle_text_color));
			this.followButton.setBackgroundResource(R.drawable.bg_follow_done);
		}

		// publishType "2" hides just the follow button. A topic by the current user hides the
		// whole follow area below. Nothing in this method makes followLayout visible again.
		if (TextUtils.equals(this.publishType, "2")) {
			this.followButton.setVisibility(View.GONE);
		} else {
			this.followButton.setVisibility(View.VISIBLE);
		}

		if (SharedPreferenceUtil.getInfoString(this, "userId")
				.equals(this.topicUserId)) {
			this.followLayout.setVisibility(View.GONE);
		}

		// Only the liked state changes the icon. For any other value the icon keeps whatever image
		// it had before.
		if (data.good_for_me == 1) {
			this.likeIcon.setImageResource(R.drawable.ic_like_pressed);
		}

		// All nine photo views get a click listener on every bind, whatever the photo count. Each
		// listener keeps its own reference to data.
		this.photoView1.setOnClickListener(new FirstPhotoClickListener2(this, data));
		this.photoView2.setOnClickListener(new SecondPhotoClickListener2(this, data));
		this.photoView3.setOnClickListener(new ThirdPhotoClickListener2(this, data));
		this.photoView4.setOnClickListener(new FourthPhotoClickListener2(this, data));
		this.photoView5.setOnClickListener(new TopicPhotoClickListener4(this, data));
		this.photoView6.setOnClickListener(new TopicPhotoClickListener5(this, data));
		this.photoView7.setOnClickListener(new TopicPhotoClickListener6(this, data));
		this.photoView8.setOnClickListener(new TopicPhotoClickListener7(this, data));
		this.photoView9.setOnClickListener(new TopicPhotoClickListener8(this, data));
		// While photosHidden is set, the whole photo block is skipped and the views keep their
		// previous state.
		if (!this.photosHidden) {
			if (data.photos != null && data.photos.size() > 0) {
				this.photoContainer.setVisibility(View.VISIBLE);
				// Two to nine photos use the square grid. Each of these counts has its own branch,
				// and a count above nine matches none of them, leaving the views as they were.
				if (data.photos != null && data.photos.size() != 1) {
					RelativeLayout.LayoutParams params;
					// Each grid branch gives the first N views a photoThumbSize square with center
					// crop and hides the rest. Every view is reset to the default image before
					// loading, so a recycled bitmap never shows. With four photos, views 1 to 4
					// are shown and 5 to 9 are hidden.
					if (data.photos.size() == 2) {
						params = new RelativeLayout.LayoutParams(this.photoThumbSize,
								this.photoThumbSize);
						this.photoView1.setLayoutParams(params);
						this.photoView1.setScaleType(ScaleType.CENTER_CROP);
						this.photoView1.setVisibility(View.VISIBLE);
						this.photoView1.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView2.setLayoutParams(params);
						this.photoView2.setScaleType(ScaleType.CENTER_CROP);
						this.photoView2.setVisibility(View.VISIBLE);
						this.photoView2.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView3.setVisibility(View.GONE);
						this.photoView3.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView4.setVisibility(View.GONE);
						this.photoView4.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView5.setVisibility(View.GONE);
						this.photoView5.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView6.setVisibility(View.GONE);
						this.photoView6.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView7.setVisibility(View.GONE);
						this.photoView7.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView8.setVisibility(View.GONE);
						this.photoView8.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView9.setVisibility(View.GONE);
						this.photoView9.setImageResource(R.drawable.ic_topic_image_default);
						this.imageLoader.displayImage(data.photos.get(0).photos,
								this.photoView1, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(1).photos,
								this.photoView2, this.photoOptions);
					} else if (data.photos.size() == 3) {
						params = new RelativeLayout.LayoutParams(this.photoThumbSize,
								this.photoThumbSize);
						this.photoView1.setLayoutParams(params);
						this.photoView1.setScaleType(ScaleType.CENTER_CROP);
						this.photoView1.setVisibility(View.VISIBLE);
						this.photoView1.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView2.setLayoutParams(params);
						this.photoView2.setScaleType(ScaleType.CENTER_CROP);
						this.photoView2.setVisibility(View.VISIBLE);
						this.photoView2.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView3.setLayoutParams(params);
						this.photoView3.setScaleType(ScaleType.CENTER_CROP);
						this.photoView3.setVisibility(View.VISIBLE);
						this.photoView3.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView4.setVisibility(View.GONE);
						this.photoView4.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView5.setVisibility(View.GONE);
						this.photoView5.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView6.setVisibility(View.GONE);
						this.photoView6.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView7.setVisibility(View.GONE);
						this.photoView7.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView8.setVisibility(View.GONE);
						this.photoView8.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView9.setVisibility(View.GONE);
						this.photoView9.setImageResource(R.drawable.ic_topic_image_default);
						this.imageLoader.displayImage(data.photos.get(0).photos,
								this.photoView1, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(1).photos,
								this.photoView2, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(2).photos,
								this.photoView3, this.photoOptions);
					} else if (data.photos.size() == 4) {
						params = new RelativeLayout.LayoutParams(this.photoThumbSize,
								this.photoThumbSize);
						this.photoView1.setLayoutParams(params);
						this.photoView1.setScaleType(ScaleType.CENTER_CROP);
						this.photoView1.setVisibility(View.VISIBLE);
						this.photoView1.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView2.setLayoutParams(params);
						this.photoView2.setScaleType(ScaleType.CENTER_CROP);
						this.photoView2.setVisibility(View.VISIBLE);
						this.photoView2.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView3.setLayoutParams(params);
						this.photoView3.setScaleType(ScaleType.CENTER_CROP);
						this.photoView3.setVisibility(View.VISIBLE);
						this.photoView3.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView4.setLayoutParams(params);
						this.photoView4.setScaleType(ScaleType.CENTER_CROP);
						this.photoView4.setVisibility(View.VISIBLE);
						this.photoView4.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView5.setVisibility(View.GONE);
						this.photoView5.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView6.setVisibility(View.GONE);
						this.photoView6.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView7.setVisibility(View.GONE);
						this.photoView7.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView8.setVisibility(View.GONE);
						this.photoView8.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView9.setVisibility(View.GONE);
						this.photoView9.setImageResource(R.drawable.ic_topic_image_default);
						this.imageLoader.displayImage(data.photos.get(0).photos,
								this.photoView1, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(1).photos,
								this.photoView2, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(2).photos,
								this.photoView3, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(3).photos,
								this.photoView4, this.photoOptions);
					} else if (data.photos.size() == 5) {
						params = new RelativeLayout.LayoutParams(this.photoThumbSize,
								this.photoThumbSize);
						this.photoView1.setLayoutParams(params);
						this.photoView1.setScaleType(ScaleType.CENTER_CROP);
						this.photoView1.setVisibility(View.VISIBLE);
						this.photoView1.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView2.setLayoutParams(params);
						this.photoView2.setScaleType(ScaleType.CENTER_CROP);
						this.photoView2.setVisibility(View.VISIBLE);
						this.photoView2.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView3.setLayoutParams(params);
						this.photoView3.setScaleType(ScaleType.CENTER_CROP);
						this.photoView3.setVisibility(View.VISIBLE);
						this.photoView3.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView4.setLayoutParams(params);
						this.photoView4.setScaleType(ScaleType.CENTER_CROP);
						this.photoView4.setVisibility(View.VISIBLE);
						this.photoView4.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView5.setLayoutParams(params);
						this.photoView5.setScaleType(ScaleType.CENTER_CROP);
						this.photoView5.setVisibility(View.VISIBLE);
						this.photoView5.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView6.setVisibility(View.GONE);
						this.photoView6.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView7.setVisibility(View.GONE);
						this.photoView7.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView8.setVisibility(View.GONE);
						this.photoView8.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView9.setVisibility(View.GONE);
						this.photoView9.setImageResource(R.drawable.ic_topic_image_default);
						this.imageLoader.displayImage(data.photos.get(0).photos,
								this.photoView1, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(1).photos,
								this.photoView2, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(2).photos,
								this.photoView3, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(3).photos,
								this.photoView4, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(4).photos,
								this.photoView5, this.photoOptions);
					} else if (data.photos.size() == 6) {
						params = new RelativeLayout.LayoutParams(this.photoThumbSize,
								this.photoThumbSize);
						this.photoView1.setLayoutParams(params);
						this.photoView1.setScaleType(ScaleType.CENTER_CROP);
						this.photoView1.setVisibility(View.VISIBLE);
						this.photoView1.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView2.setLayoutParams(params);
						this.photoView2.setScaleType(ScaleType.CENTER_CROP);
						this.photoView2.setVisibility(View.VISIBLE);
						this.photoView2.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView3.setLayoutParams(params);
						this.photoView3.setScaleType(ScaleType.CENTER_CROP);
						this.photoView3.setVisibility(View.VISIBLE);
						this.photoView3.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView4.setLayoutParams(params);
						this.photoView4.setScaleType(ScaleType.CENTER_CROP);
						this.photoView4.setVisibility(View.VISIBLE);
						this.photoView4.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView5.setLayoutParams(params);
						this.photoView5.setScaleType(ScaleType.CENTER_CROP);
						this.photoView5.setVisibility(View.VISIBLE);
						this.photoView5.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView6.setLayoutParams(params);
						this.photoView6.setScaleType(ScaleType.CENTER_CROP);
						this.photoView6.setVisibility(View.VISIBLE);
						this.photoView6.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView7.setVisibility(View.GONE);
						this.photoView7.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView8.setVisibility(View.GONE);
						this.photoView8.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView9.setVisibility(View.GONE);
						this.photoView9.setImageResource(R.drawable.ic_topic_image_default);
						this.imageLoader.displayImage(data.photos.get(0).photos,
								this.photoView1, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(1).photos,
								this.photoView2, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(2).photos,
								this.photoView3, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(3).photos,
								this.photoView4, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(4).photos,
								this.photoView5, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(5).photos,
								this.photoView6, this.photoOptions);
					} else if (data.photos.size() == 7) {
						params = new RelativeLayout.LayoutParams(this.photoThumbSize,
								this.photoThumbSize);
						this.photoView1.setLayoutParams(params);
						this.photoView1.setScaleType(ScaleType.CENTER_CROP);
						this.photoView1.setVisibility(View.VISIBLE);
						this.photoView1.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView2.setLayoutParams(params);
						this.photoView2.setScaleType(ScaleType.CENTER_CROP);
						this.photoView2.setVisibility(View.VISIBLE);
						this.photoView2.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView3.setLayoutParams(params);
						this.photoView3.setScaleType(ScaleType.CENTER_CROP);
						this.photoView3.setVisibility(View.VISIBLE);
						this.photoView3.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView4.setLayoutParams(params);
						this.photoView4.setScaleType(ScaleType.CENTER_CROP);
						this.photoView4.setVisibility(View.VISIBLE);
						this.photoView4.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView5.setLayoutParams(params);
						this.photoView5.setScaleType(ScaleType.CENTER_CROP);
						this.photoView5.setVisibility(View.VISIBLE);
						this.photoView5.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView6.setLayoutParams(params);
						this.photoView6.setScaleType(ScaleType.CENTER_CROP);
						this.photoView6.setVisibility(View.VISIBLE);
						this.photoView6.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView7.setLayoutParams(params);
						this.photoView7.setScaleType(ScaleType.CENTER_CROP);
						this.photoView7.setVisibility(View.VISIBLE);
						this.photoView7.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView8.setVisibility(View.GONE);
						this.photoView8.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView9.setVisibility(View.GONE);
						this.photoView9.setImageResource(R.drawable.ic_topic_image_default);
						this.imageLoader.displayImage(data.photos.get(0).photos,
								this.photoView1, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(1).photos,
								this.photoView2, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(2).photos,
								this.photoView3, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(3).photos,
								this.photoView4, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(4).photos,
								this.photoView5, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(5).photos,
								this.photoView6, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(6).photos,
								this.photoView7, this.photoOptions);
					} else if (data.photos.size() == 8) {
						params = new RelativeLayout.LayoutParams(this.photoThumbSize,
								this.photoThumbSize);
						this.photoView1.setLayoutParams(params);
						this.photoView1.setScaleType(ScaleType.CENTER_CROP);
						this.photoView1.setVisibility(View.VISIBLE);
						this.photoView1.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView2.setLayoutParams(params);
						this.photoView2.setScaleType(ScaleType.CENTER_CROP);
						this.photoView2.setVisibility(View.VISIBLE);
						this.photoView2.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView3.setLayoutParams(params);
						this.photoView3.setScaleType(ScaleType.CENTER_CROP);
						this.photoView3.setVisibility(View.VISIBLE);
						this.photoView3.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView4.setLayoutParams(params);
						this.photoView4.setScaleType(ScaleType.CENTER_CROP);
						this.photoView4.setVisibility(View.VISIBLE);
						this.photoView4.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView5.setLayoutParams(params);
						this.photoView5.setScaleType(ScaleType.CENTER_CROP);
						this.photoView5.setVisibility(View.VISIBLE);
						this.photoView5.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView6.setLayoutParams(params);
						this.photoView6.setScaleType(ScaleType.CENTER_CROP);
						this.photoView6.setVisibility(View.VISIBLE);
						this.photoView6.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView7.setLayoutParams(params);
						this.photoView7.setScaleType(ScaleType.CENTER_CROP);
						this.photoView7.setVisibility(View.VISIBLE);
						this.photoView7.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView8.setLayoutParams(params);
						this.photoView8.setScaleType(ScaleType.CENTER_CROP);
						this.photoView8.setVisibility(View.VISIBLE);
						this.photoView8.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView9.setVisibility(View.GONE);
						this.photoView9.setImageResource(R.drawable.ic_topic_image_default);
						this.imageLoader.displayImage(data.photos.get(0).photos,
								this.photoView1, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(1).photos,
								this.photoView2, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(2).photos,
								this.photoView3, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(3).photos,
								this.photoView4, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(4).photos,
								this.photoView5, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(5).photos,
								this.photoView6, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(6).photos,
								this.photoView7, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(7).photos,
								this.photoView8, this.photoOptions);
					} else if (data.photos.size() == 9) {
						params = new RelativeLayout.LayoutParams(this.photoThumbSize,
								this.photoThumbSize);
						this.photoView1.setLayoutParams(params);
						this.photoView1.setScaleType(ScaleType.CENTER_CROP);
						this.photoView1.setVisibility(View.VISIBLE);
						this.photoView1.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView2.setLayoutParams(params);
						this.photoView2.setScaleType(ScaleType.CENTER_CROP);
						this.photoView2.setVisibility(View.VISIBLE);
						this.photoView2.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView3.setLayoutParams(params);
						this.photoView3.setScaleType(ScaleType.CENTER_CROP);
						this.photoView3.setVisibility(View.VISIBLE);
						this.photoView3.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView4.setLayoutParams(params);
						this.photoView4.setScaleType(ScaleType.CENTER_CROP);
						this.photoView4.setVisibility(View.VISIBLE);
						this.photoView4.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView5.setLayoutParams(params);
						this.photoView5.setScaleType(ScaleType.CENTER_CROP);
						this.photoView5.setVisibility(View.VISIBLE);
						this.photoView5.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView6.setLayoutParams(params);
						this.photoView6.setScaleType(ScaleType.CENTER_CROP);
						this.photoView6.setVisibility(View.VISIBLE);
						this.photoView6.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView7.setLayoutParams(params);
						this.photoView7.setScaleType(ScaleType.CENTER_CROP);
						this.photoView7.setVisibility(View.VISIBLE);
						this.photoView7.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView8.setLayoutParams(params);
						this.photoView8.setScaleType(ScaleType.CENTER_CROP);
						this.photoView8.setVisibility(View.VISIBLE);
						this.photoView8.setImageResource(R.drawable.ic_topic_image_default);
						this.photoView9.setLayoutParams(params);
						this.photoView9.setScaleType(ScaleType.CENTER_CROP);
						this.photoView9.setVisibility(View.VISIBLE);
						this.photoView9.setImageResource(R.drawable.ic_topic_image_default);
						this.imageLoader.displayImage(data.photos.get(0).photos,
								this.photoView1, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(1).photos,
								this.photoView2, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(2).photos,
								this.photoView3, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(3).photos,
								this.photoView4, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(4).photos,
								this.photoView5, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(5).photos,
								this.photoView6, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(6).photos,
								this.photoView7, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(7).photos,
								this.photoView8, this.photoOptions);
						this.imageLoader.displayImage(data.photos.get(8).photos,
								this.photoView9, this.photoOptions);
					}
				} else {
					// A single photo: views 2 to 9 are hidden, and only photoView1 is shown, at
					// its own size.
					this.photoView2.setVisibility(View.GONE);
					this.photoView2.setImageResource(R.drawable.ic_topic_image_default);
					this.photoView3.setVisibility(View.GONE);
					this.photoView3.setImageResource(R.drawable.ic_topic_image_default);
					this.photoView4.setVisibility(View.GONE);
					this.photoView4.setImageResource(R.drawable.ic_topic_image_default);
					this.photoView5.setVisibility(View.GONE);
					this.photoView5.setImageResource(R.drawable.ic_topic_image_default);
					this.photoView6.setVisibility(View.GONE);
					this.photoView6.setImageResource(R.drawable.ic_topic_image_default);
					this.photoView7.setVisibility(View.GONE);
					this.photoView7.setImageResource(R.drawable.ic_topic_image_default);
					this.photoView8.setVisibility(View.GONE);
					this.photoView8.setImageResource(R.drawable.ic_topic_image_default);
					this.photoView9.setVisibility(View.GONE);
					this.photoView9.setImageResource(R.drawable.ic_topic_image_default);
					this.photoView1.setVisibility(View.VISIBLE);
					this.photoView1.setImageResource(R.drawable.ic_topic_image_default);
					// thumbnailView is hidden and then loaded with the same URL.
					// TopicImageSizeListener receives data together with the loaded result.
					this.thumbnailView.setVisibility(View.GONE);
					this.imageLoader.displayImage(data.photos.get(0).photos,
							this.thumbnailView, this.thumbnailOptions, new TopicImageSizeListener(
									this, data));
					if (data.photos.get(0).photos.endsWith(".gif")) {
					}

					// The same URL is loaded into photoView1 with the cover profile and the second
					// size listener.
					this.imageLoader.displayImage(data.photos.get(0).photos,
							this.photoView1, this.thumbnailOptions,
							new TopicImageSizeDuplicateListener(this, data));
				}
			} else {
				// With a null or empty photo list, the whole photo area is hidden.
				this.photoContainer.setVisibility(View.GONE);
			}
		}

		// The reward dialog is rebuilt on every bind from the title and subtitle in daShang. Its
		// confirm and dismiss listeners are attached before it is ever shown.
		this.rewardDialog = new MyRewardDialog(this, data.daShang.title,
				data.daShang.subtitle);
		this.rewardDialog.setClickEvent(
				new TopicRewardConfirmClickListener(this),
				new TopicDismissClickListener(this));
		this.rewardEntryView.setVisibility(View.VISIBLE);
		this.rewardInfoView.setVisibility(View.VISIBLE);
		this.rewardInfoView.setText(data.daShang.info_title);
		// Reward avatars are rebuilt only when the list has entries. An empty or missing list
		// leaves the container as it was.
		if (data.daShang.userList != null && data.daShang.userList.size() > 0) {
			this.bindRewarders(data.daShang.userList);
		}

	}

	/**
	 * Lays out the rewarders' avatars in rows of six inside rewardUserContainer, after removing
	 * any earlier rows. Six or fewer sit in one centred row at natural width. More than six fill
	 * equal-width cells, with the last row padded by invisible cells.
	 */
	private void bindRewarders(List<RewardserInfo> users) {
		this.rewardUserContainer.removeAllViews();
		int i;
		int j;
		if (users.size() <= 6) {
			LinearLayout row = new LinearLayout(this);
			// Orientation 0 is horizontal, -2 is WRAP_CONTENT and gravity 17 is center, so a short
			// row sits in the middle of the area.
			row.setOrientation(0);
			LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-2, -2);
			rowParams.gravity = 17;
			row.setLayoutParams(rowParams);
			this.rewardUserContainer.addView(row);

			for (j = 0; j < users.size(); ++j) {
				LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(-2,
						-2);
				View itemView = this.getLayoutInflater().inflate(R.layout.item_reward_user, (ViewGroup) null);
				ImageView logoView = (ImageView) itemView.findViewById(R.id.iv_reward_user);
				this.imageLoader.displayImage(users.get(j).userlogo, logoView,
						this.avatarOptions);
				itemView.setLayoutParams(itemParams);
				((LinearLayout) this.rewardUserContainer
						.getChildAt(this.rewardUserContainer.getChildCount() - 1))
						.addView(itemView);
				itemView.setOnClickListener(new TopicRewarderClickListener(this, users,
						j));
			}
		} else {
			// For more than six users, each avatar takes an equal share of a full-width row.
			for (i = 0; i < users.size(); ++i) {
				LinearLayout.LayoutParams params;
				LinearLayout row;
				// A new row starts at indexes 0, 6, 12 and so on, and every row after the first
				// gets a 10dp top margin.
				if (i % 6 == 0) {
					row = new LinearLayout(this);
					row.setOrientation(0);
					params = new LinearLayout.LayoutParams(-1, -2);
					if (i != 0) {
						params.topMargin = Common.dip2px(this, 10.0F);
					}

					row.setLayoutParams(params);
					this.rewardUserContainer.addView(row);
				}

				// MATCH_PARENT width with weight 1 splits each row evenly among its cells, which
				// is why a short last row needs padding cells.
				params = new LinearLayout.LayoutParams(-1, -2);
				params.weight = 1.0F;
				View itemView = this.getLayoutInflater().inflate(R.layout.item_reward_user_grid, (ViewGroup) null);
				ImageView logoView = (ImageView) itemView.findViewById(R.id.iv_reward_user);
				this.imageLoader.displayImage(users.get(i).userlogo, logoView,
						this.avatarOptions);
				itemView.setLayoutParams(params);
				((LinearLayout) this.rewardUserContainer
						.getChildAt(this.rewardUserContainer.getChildCount() - 1))
						.addView(itemView);
				if (users.size() == i + 1) {
					// Pad the last row with invisible cells so the avatars keep their width
					j = users.size() % 6;
					TextView filler;
					if (j == 1) {
						filler = new TextView(this);
						filler.setLayoutParams(params);
						filler.setTag("more");
						// INVISIBLE rather than GONE, so the cells still take part in the weight
						// split. They share the avatar's layout params and carry the "more" tag.
						filler.setVisibility(View.INVISIBLE);
						TextView filler2 = new TextView(this);
						filler2.setLayoutParams(params);
						filler2.setTag("more");
						filler2.setVisibility(View.INVISIBLE);
						TextView filler3 = new TextView(this);
						filler3.setLayoutParams(params);
						filler3.setTag("more");
						filler3.setVisibility(View.INVISIBLE);
						TextView filler4 = new TextView(this);
						filler4.setLayoutParams(params);
						filler4.setTag("more");
						filler4.setVisibility(View.INVISIBLE);
						TextView filler5 = new TextView(this);
						filler5.setLayoutParams(params);
						filler5.setTag("more");
						filler5.setVisibility(View.INVISIBLE);
						((LinearLayout) this.rewardUserContainer
								.getChildAt(this.rewardUserContainer.getChildCount() - 1))
								.addView(filler);
						((LinearLayout) this.rewardUserContainer
								.getChildAt(this.rewardUserContainer.getChildCount() - 1))
								.addView(filler2);
						((LinearLayout) this.rewardUserContainer
								.getChildAt(this.rewardUserContainer.getChildCount() - 1))
								.addView(filler3);
						((LinearLayout) this.rewardUserContainer
								.getChildAt(this.rewardUserContainer.getChildCount() - 1))
								.addView(filler4);
						((LinearLayout) this.rewardUserContainer
								.getChildAt(this.rewardUserContainer.getChildCount() - 1))
								.addView(filler5);
					} else if (j == 2) {
						filler = new TextView(this);
						filler.setLayoutParams(params);
						filler.setTag("more");
						filler.setVisibility(View.INVISIBLE);
						TextView filler2 = new TextView(this);
						filler2.setLayoutParams(params);
						filler2.setTag("more");
						filler2.setVisibility(View.INVISIBLE);
						TextView filler3 = new TextView(this);
						filler3.setLayoutParams(params);
						filler3.setTag("more");
						filler3.setVisibility(View.INVISIBLE);
						TextView filler4 = new TextView(this);
						filler4.setLayoutParams(params);
						filler4.setTag("more");
						filler4.setVisibility(View.INVISIBLE);
						((LinearLayout) this.rewardUserContainer
								.getChildAt(this.rewardUserContainer.getChildCount() - 1))
								.addView(filler);
						((LinearLayout) this.rewardUserContainer
								.getChildAt(this.rewardUserContainer.getChildCount() - 1))
								.addView(filler2);
						((LinearLayout) this.rewardUserContainer
								.getChildAt(this.rewardUserContainer.getChildCount() - 1))
								.addView(filler3);
						((LinearLayout) this.rewardUserContainer
								.getChildAt(this.rewardUserContainer.getChildCount() - 1))
								.addView(filler4);
					} else if (j == 3) {
						filler = new TextView(this);
						filler.setLayoutParams(params);
						filler.setTag("more");
						filler.setVisibility(View.INVISIBLE);
						TextView filler2 = new TextView(this);
						filler2.setLayoutParams(params);
						filler2.setTag("more");
						filler2.setVisibility(View.INVISIBLE);
						TextView filler3 = new TextView(this);
						filler3.setLayoutParams(params);
						filler3.setTag("more");
						filler3.setVisibility(View.INVISIBLE);
						((LinearLayout) this.rewardUserContainer
								.getChildAt(this.rewardUserContainer.getChildCount() - 1))
								.addView(filler);
						((LinearLayout) this.rewardUserContainer
								.getChildAt(this.rewardUserContainer.getChildCount() - 1))
								.addView(filler2);
						((LinearLayout) this.rewardUserContainer
								.getChildAt(this.rewardUserContainer.getChildCount() - 1))
								.addView(filler3);
					} else if (j == 4) {
						filler = new TextView(this);
						filler.setLayoutParams(params);
						filler.setTag("more");
						filler.setVisibility(View.INVISIBLE);
						TextView filler2 = new TextView(this);
						filler2.setLayoutParams(params);
						filler2.setTag("more");
						filler2.setVisibility(View.INVISIBLE);
						((LinearLayout) this.rewardUserContainer
								.getChildAt(this.rewardUserContainer.getChildCount() - 1))
								.addView(filler);
						((LinearLayout) this.rewardUserContainer
								.getChildAt(this.rewardUserContainer.getChildCount() - 1))
								.addView(filler2);
					} else if (j == 5) {
						filler = new TextView(this);
						filler.setLayoutParams(params);
						filler.setTag("more");
						filler.setVisibility(View.INVISIBLE);
						((LinearLayout) this.rewardUserContainer
								.getChildAt(this.rewardUserContainer.getChildCount() - 1))
								.addView(filler);
					}
				}

				// The listener receives the whole list and its own index, so it can look up the
				// matching user.
				itemView.setOnClickListener(new TopicRewarderDuplicateClickListener(
						this, users, i));
			}
		}

	}

	/**
	 * A completed share closes whatever dialog shareDialog holds at that moment, usually the share
	 * sheet.
	 */
	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
		if (this.shareDialog != null) {
			this.shareDialog.dismiss();
		}

	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
	}

	@Override
	public void onCancel(Platform platform, int action) {
	}

	/**
	 * Builds the more-actions popup once. It is not focusable and has a transparent background.
	 * Two of its cells get the good-floor and feedback listeners.
	 */
	private void initMoreMenu() {
		View view = this.getLayoutInflater().inflate(R.layout.popup_topic_more, (ViewGroup) null);
		this.moreMenuPopup = new PopupWindow(view, -2, -2, false);
		ColorDrawable background = new ColorDrawable(0);
		this.moreMenuPopup.setBackgroundDrawable(background);
		// This id is also used by likeCountView in the activity layout. Because the lookup is made
		// on the inflated popup view, it finds the popup's own cell.
		RelativeLayout goodLayout = (RelativeLayout) view.findViewById(R.id.like_count);
		RelativeLayout feedbackLayout = (RelativeLayout) view.findViewById(R.id.topic_feedback);
		goodLayout.setOnClickListener(new TopicGoodFloorClickListener(this));
		feedbackLayout.setOnClickListener(new TopicFeedbackClickListener(this));
	}

	/**
	 * Builds and shows the bottom sheet with cancel, report and delete. The delete button is shown
	 * only when the topic's author is the logged-in user. topicDetailResp must already be loaded,
	 * or the author check throws.
	 */
	private void showMoreDialog() {
		View view = this.getLayoutInflater().inflate(R.layout.dialog_topic_more, (ViewGroup) null);
		if (this.topicDetailResp.list.user_id.equals(SharedPreferenceUtil
				.getInfoString(this, "userId"))) {
			view.findViewById(R.id.btn_delete_topic).setVisibility(View.VISIBLE);
		}

		// Stored in shareDialog, the same field the share sheet uses. onComplete and the sheet's
		// listeners therefore act on whichever sheet was shown last.
		this.shareDialog = new Dialog(this, R.style.MoreSheetDialogStyle);
		this.shareDialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
		Window window = this.shareDialog.getWindow();
		window.setWindowAnimations(R.style.BottomSheetAnim);
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.x = 0;
		// x 0 and y equal to the display height, with full width (-1) and natural height (-2),
		// place the sheet at the bottom edge of the screen. onWindowAttributesChanged then applies
		// these values.
		attributes.y = this.getWindowManager().getDefaultDisplay().getHeight();
		attributes.width = -1;
		attributes.height = -2;
		view.findViewById(R.id.btn_sheet_cancel).setOnClickListener(
				new TopicCancelClickListener(this));
		view.findViewById(R.id.btn_report_topic)
				.setOnClickListener(new TopicActionClickListener(this));
		// The delete listener is attached even while its button is hidden, so showing the button
		// is all it takes to enable it.
		view.findViewById(R.id.btn_delete_topic).setOnClickListener(
				new TopicDeleteClickListener(this));
		this.shareDialog.onWindowAttributesChanged(attributes);
		this.shareDialog.setCanceledOnTouchOutside(true);
		this.shareDialog.show();
	}

	/**
	 * The dialog is kept in reportDialog so TopicReportClickListener can reach and close it
	 * through getReportDialog.
	 */
	private void showReportDialog() {
		this.reportDialog = new MyDialog(this, "提示", "确定要举报帖子吗？",
				new TopicReportClickListener(this));
		this.reportDialog.show();
	}

	public void listViewMoveTo(int position) {
		// The list position travels as the message's what value, and ReviewSelectHandler receives
		// it 500 ms later, leaving the list time to update first.
		this.scrollHandler.sendEmptyMessageDelayed(position, 500L);
	}

	/**
	 * Builds the HTML for Html.fromHtml: the prefix in light grey, followed by the title in a
	 * darker grey font.
	 */
	private String formatGroupText(String prefix, String title) {
		StringBuilder builder = new StringBuilder();
		builder.append("<font color=\"#a9a9a9\">").append(prefix)
				.append("</font>");
		builder.append("<font color=\"#555555\">").append(title);
		return builder.toString();
	}

	/**
	 * Shows the share bottom sheet with four targets. Each button's listener receives the same
	 * shareList, and the sheet takes the bottom position and full width in the same way as the
	 * more sheet.
	 */
	private void showShareDialog(ShareList shareList) {
		View view = this.getLayoutInflater().inflate(R.layout.dialog_share_topic, (ViewGroup) null);
		this.shareDialog = new Dialog(this, R.style.ShareSheetDialogStyle);
		this.shareDialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
		Window window = this.shareDialog.getWindow();
		window.setWindowAnimations(R.style.BottomSheetAnim);
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.x = 0;
		attributes.y = this.getWindowManager().getDefaultDisplay().getHeight();
		attributes.width = -1;
		attributes.height = -2;
		view.findViewById(R.id.btn_share_moments).setOnClickListener(
				new WechatMomentsShareClickListener(this, shareList));
		view.findViewById(R.id.btn_share_wechat).setOnClickListener(
				new WechatShareClickListener(this, shareList));
		view.findViewById(R.id.btn_share_qzone).setOnClickListener(
				new QZoneShareClickListener(this, shareList));
		view.findViewById(R.id.btn_share_qq).setOnClickListener(
				new QQShareClickListener(this, shareList));
		this.shareDialog.onWindowAttributesChanged(attributes);
		this.shareDialog.setCanceledOnTouchOutside(true);
		this.shareDialog.show();
	}

	/**
	 * Marks the item as downloading with progress 0 and posts the start event. Only if no
	 * downloader is registered for this URL does it start one and register it under the URL. A
	 * second tap while the download runs posts the event again but starts nothing new.
	 */
	private void downloadApp(final AppsItem item) {
		item.t_install = 1;
		item.progress = 0;
		EventBus.getDefault().post(new OnDownloadStartEvent(item));
		// The same getDownloadFile path is used later by installApp, so both find the same file.
		final File downloadFile = ApkUtils.getDownloadFile(item);
		System.out.println("url = " + item.url);
		if (!DownloadManager.exist(item.url)) {
			Downloader downloader = DownloadUtils.start(this, downloadFile, item.url,
					new AppDownloadListener(this, item, downloadFile));
			DownloadManager.add(item.url, downloader);
		}

	}

	/**
	 * Marks the item as installed with progress 100, posts the install event, then hands the file
	 * at getDownloadFile to ApkUtils.install.
	 */
	private void installApp(final AppsItem item) {
		item.t_install = 3;
		item.progress = 100;
		EventBus.getDefault().post(new OnApkInstallEvent(item));
		ApkUtils.install(this, ApkUtils.getDownloadFile(item));
	}

	/**
	 * Turns text holding emoji image spans back into plain characters. Each span whose source
	 * contains "emoji" has its covered text replaced by the characters decoded from that source.
	 * Other image spans keep their underlying text. The spans are cleared at the end and a plain
	 * String is returned.
	 */
	public static String convertToMsg(CharSequence text, Context context) {
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		ImageSpan[] spans = builder.getSpans(0, text.length(),
				ImageSpan.class);

		for (int i = 0; i < spans.length; ++i) {
			ImageSpan span = spans[i];
			String source = span.getSource();
			// Start and end are read from the builder on each pass. The builder updates span
			// positions after every replace, so the offsets still match after earlier
			// replacements.
			int start = builder.getSpanStart(span);
			int end = builder.getSpanEnd(span);
			if (source.contains("emoji")) {
				builder.replace(start, end, decodeEmojiSource(source));
			}
		}

		builder.clearSpans();
		return builder.toString();
	}

	// Turns the hex code point(s) after the first "_" of an emoji image source back into characters
	private static String decodeEmojiSource(String source) {
		// Everything after the first "_" is used; with no "_" in the source, indexOf gives -1 and
		// the whole source is used. Text that is not hex makes parseInt throw
		// NumberFormatException.
		String hex = source.substring(source.indexOf("_") + 1);
		char[] second;
		String result;
		// Fewer than six chars is read as one code point: a source of "x_1f600" gives the hex
		// "1f600" and the single character U+1F600.
		if (hex.length() < 6) {
			result = new String(Character
					.toChars(Integer.parseInt(hex, 16)));
		} else {
			// Six or more chars is read as two code points joined by "_". For "x_0031_20e3", the
			// parts are "0031" and "20e3", giving '1' followed by U+20E3. Only the first two parts
			// are used.
			String[] parts = hex.split("_");
			char[] first = Character.toChars(Integer.parseInt(parts[0], 16));
			second = Character.toChars(Integer.parseInt(parts[1], 16));
			// The two char arrays are copied one after the other, so a supplementary first part
			// still occupies two slots.
			char[] chars = new char[first.length + second.length];

			int i;
			for (i = 0; i < first.length; ++i) {
				chars[i] = first[i];
			}

			for (i = first.length; i < chars.length; ++i) {
				chars[i] = second[i - first.length];
			}

			result = new String(chars);
		}

		return result;
	}

	// State of the comment input and accessors for the pieces in unnamed/.
	private boolean inputShowing, showKeyboardPending, replyMode, openCommentPending, noReviews;
	/**
	 * Starts as empty text rather than null.
	 */
	private String replyTarget = "";

	public static boolean isInputShowing(TopicNewDetailActivity a) { return a.inputShowing; }
	public static void setInputShowing(TopicNewDetailActivity a, boolean v) { a.inputShowing = v; }
	public static boolean isShowKeyboardPending(TopicNewDetailActivity a) { return a.showKeyboardPending; }
	public static void setShowKeyboardPending(TopicNewDetailActivity a, boolean v) { a.showKeyboardPending = v; }
	public static void setReplyMode(TopicNewDetailActivity a, boolean v) { a.replyMode = v; }
	public static void setReplyTarget(TopicNewDetailActivity a, String v) { a.replyTarget = v; }
	public static boolean isOpenCommentPending(TopicNewDetailActivity a) { return a.openCommentPending; }
	public static void setOpenCommentPending(TopicNewDetailActivity a, boolean v) { a.openCommentPending = v; }
	/**
	 * Despite the name, this returns the noReviews flag that setNoReviews sets.
	 */
	public static boolean hasEmptyReviewItem(TopicNewDetailActivity a) { return a.noReviews; }
	public static void setNoReviews(TopicNewDetailActivity a, boolean v) { a.noReviews = v; }
	/**
	 * Same value as getTopicUserId. It is null until bindTopicDetail has run.
	 */
	public static String getAuthorId(TopicNewDetailActivity a) { return a.topicUserId; }
	public static ListView getListView(TopicNewDetailActivity a) { return a.reviewListView; }
	public static ReviewListAdapter2 getAdapter(TopicNewDetailActivity a) { return a.reviewAdapter; }
	public static void loadReviews(TopicNewDetailActivity a) { a.loadReviews(); }
	/**
	 * Formats the current device time in the default time zone as year-month-day hours:minutes.
	 */
	public static String getCurrentTime(TopicNewDetailActivity a) { return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()); }
	public static LinearLayout getBottomBar(TopicNewDetailActivity a) { return a.toolbarLayout; }
	/**
	 * Returns the same toolbarLayout as getBottomBar and getToolbarLayout.
	 */
	public static LinearLayout getBottomLayout(TopicNewDetailActivity a) { return a.toolbarLayout; }
	public static RelativeLayout getInputLayout(TopicNewDetailActivity a) { return a.inputBar; }
	public static TextView getEmojiToggleButton(TopicNewDetailActivity a) { return a.moreButton; }
	/**
	 * Returns shareButtonLayout, the view that carries PraiseClickListener.
	 */
	public static RelativeLayout getPraiseButton(TopicNewDetailActivity a) { return a.shareButtonLayout; }
	public static Handler getCommentHandler(TopicNewDetailActivity a) { return a.dataHandler; }
	/**
	 * Returns rewardDialog, which is rebuilt on every bindTopicDetail, so callers get whichever
	 * one was built last.
	 */
	public static MyRewardDialog getProgressDialog(TopicNewDetailActivity a) { return a.rewardDialog; }
}
