/*
 * Shows a paged topic list under a header whose banner pager auto-scrolls through ad images.
 * getView must run before initData, because initViews looks up every view inside the inflated root
 * layout. initViews wires the views, starts the first topic request and fills the list at once
 * from any cached response. Later pages and banner setup go through appendTopics and setupBanner.
 * The handler and listener objects built here all receive this instance, and reach its fields and
 * private methods through the static accessors at the end. Paging state (pageId, totalPages,
 * loadingMore) is shared between those callers and appendTopics.
 */
package wellaza.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import wellaza.bean.AdItem;
import wellaza.bean.TopicListItem;
import wellaza.bean.TopicListResp;
import wellaza.controller.CommonController;
import wellaza.download.DownloadManager;
import wellaza.util.ACache;
import wellaza.util.Common;
import wellaza.util.ScreenInfo;
import wellaza.util.SharedPreferenceUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AdAutoScrollHandler;
import unnamed.DismissDialogClickListener8;
import unnamed.LevelUpDismissListener4;
import unnamed.TopicListResponseHandler;
import unnamed.LikeResultHandler2;
import unnamed.FollowResultHandler2;
import unnamed.AdTouchListener;
import unnamed.AdPageChangeListener;
import unnamed.PagerTouchListener;
import unnamed.LoadTopicsClickListener;
import unnamed.TopicRefreshListener2;
import unnamed.CircleAdAdapter;
import unnamed.CircleItemHolder;

/**
 * Implements the sharing callback interface, but its three callbacks have empty bodies, so a share
 * result triggers nothing in this class.
 */
public class CircleFragmentViewItem implements PlatformActionListener {

	private Context context;
	private Activity activity;
	private View rootView;
	private LayoutInflater inflater;

	/**
	 * Stored by initData and read only through getExtraParams.
	 */
	private LinkedHashMap<String, String> extraParams;
	/**
	 * Set to a fixed value in initViews and sent as course_id with every topic request.
	 */
	private String courseId;
	/**
	 * Page number sent with the next request; starts at 1, is reset to 1 by toTop and is advanced
	 * inside appendTopics.
	 */
	private int pageId = 1;

	/**
	 * Read and written through the accessors; cleanIconClicked resets it to false.
	 */
	private boolean iconClicked;

	private CircleItemHolder adapter;
	private List<TopicListItem> topicItems;
	private SwipeRefreshLayout refreshLayout;
	private ListView listView;
	private RelativeLayout emptyLayout;

	/**
	 * Both widths hold 100 until initViews derives them from the screen width.
	 */
	private int bannerWidth = 100;
	private int iconWidth = 100;

	// 头文件
	private View headerView;
	private ViewPager viewPager;
	private RelativeLayout headerContainer;
	private LinearLayout indicatorLayout;
	private int currentIndex = 0;
	/**
	 * One ImageView per ad, appended by setupBanner in the same order as adItems.
	 */
	private List<ImageView> adViews = new ArrayList<ImageView>();
	/**
	 * Index of the banner page shown; initData resets it to 0 and setupBanner opens the pager
	 * there.
	 */
	private int currentAdIndex = 0;
	private List<AdItem> adItems;
	/**
	 * Message what 0 drives the banner auto-scroll; cleanCurrent and toTop drop any pending one
	 * with removeMessages(0).
	 */
	private Handler scrollHandler = new AdAutoScrollHandler(this);
	private RelativeLayout contentLayout;
	private TextView emptyText;
	private TextView promptText;

	private BootstrapButton emptyButton;
	private Button retryButton;

	private ImageLoader imageLoader;

	private DisplayImageOptions roundedOptions;
	private DisplayImageOptions imageOptions;
	private DisplayImageOptions avatarOptions;
	private DisplayImageOptions adOptions;
	/**
	 * Becomes true only at the end of initData, after initViews has already sent the first
	 * request; isInit reports it.
	 */
	private boolean initialized = false;

	/**
	 * adPaused is only a flag read via isAdPaused; restartPending asks resumeAds to post a fresh
	 * auto-scroll message.
	 */
	private boolean adPaused;
	private boolean restartPending;

	/**
	 * Holds the most recent page's list between appendTopics calls.
	 */
	private List<TopicListItem> respList;
	private TopicListResp topicListResp;

	private MyBonusDialog bonusDialog;
	private MyLevelUpDialog levelUpDialog;

	/**
	 * Sent as select_type with every topic request.
	 */
	private String selectType;

	private ACache cache;

	/**
	 * Inflates with a null parent, so the root gets no layout params until the caller attaches it;
	 * rootView must exist before initData runs.
	 */
	public View getView(LayoutInflater inflater) {
		this.inflater = inflater;
		rootView = inflater.inflate(R.layout.circle_listview, null);
		return rootView;
	}

	/**
	 * The context passed here is later cast to Activity in initViews, so it must be an Activity or
	 * that cast throws.
	 */
	public void initData(Context context, Activity activity,
			LinkedHashMap<String, String> extraParams,
			final ImageLoader imageLoader, ACache cache, String selectType) {
		this.context = context;
		this.activity = activity;
		this.extraParams = extraParams;
		this.imageLoader = imageLoader;
		this.cache = cache;
		this.selectType = selectType;
		currentAdIndex = 0;
		
		initViews();
		DownloadManager.init();
		initialized = true;
	}

	/**
	 * Requires adItems to be set (via setAdItems) and initViews to have run, since it reads
	 * headerView, viewPager and adOptions.
	 */
	private void setupBanner() {
		for (int i = 0; i < adItems.size(); i++) {
			ImageView imageView = new ImageView(activity);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageLoader.displayImage(adItems.get(i).ad_image, imageView,
					adOptions);
			imageView.setOnTouchListener(new AdTouchListener(this));
			adViews.add(imageView);
		}
		refreshIndicator(currentAdIndex);
		// Schedules the first auto-scroll step three seconds out; with a pending restart request,
		// the resumeAds call below posts a second message.
		scrollHandler.sendEmptyMessageDelayed(0, 3000);
		viewPager.setAdapter(new CircleAdAdapter(this,null));// 设置填充ViewPager页面的适配器
		viewPager.setOnPageChangeListener(new AdPageChangeListener(this));
		viewPager.setCurrentItem(currentAdIndex);
		viewPager.setOnTouchListener(new PagerTouchListener(this));

		// Clears adPaused so the banner starts unpaused after a rebuild.
		resumeAds();
	}

	/**
	 * Three paths: first call creates the dots, a changed ad count rebuilds them, and an unchanged
	 * count only recolors them. Example: 3 ads with currentIndex 1 give unselected, selected,
	 * unselected.
	 */
	private void refreshIndicator(int currentIndex) {

		// First call: one dot per ad, each with equal left and right margins from
		// Common.dip2px(activity, 2); a single ad hides the row, and zero ads leave it empty but
		// visible.
		if (indicatorLayout == null) {
			indicatorLayout = (LinearLayout) headerView
					.findViewById(R.id.indicator_layout);
			for (int i = 0; i < adItems.size(); i++) {
				ImageView image = new ImageView(activity);
				if (i == currentIndex) {
					image.setImageResource(R.drawable.icon_top_select);
				} else {
					image.setImageResource(R.drawable.icon_top_unselect);
				}
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.leftMargin = Common.dip2px(activity, 2);
				params.rightMargin = Common.dip2px(activity, 2);
				image.setLayoutParams(params);

				indicatorLayout.addView(image);

			}
			if (adItems.size() == 1) {
				indicatorLayout.setVisibility(View.GONE);
			} else {
				indicatorLayout.setVisibility(View.VISIBLE);
			}
		} else {
			// With one ad the rebuild empties and hides the row instead of adding a lone dot.
			if (indicatorLayout.getChildCount() != adItems.size()) {
				indicatorLayout.removeAllViews();
				if (adItems.size() == 1) {
					indicatorLayout.setVisibility(View.GONE);
				} else {
					for (int i = 0; i < adItems.size(); i++) {
						ImageView image = new ImageView(activity);
						if (i == currentIndex) {
							image.setImageResource(R.drawable.icon_top_select);
						} else {
							image.setImageResource(R.drawable.icon_top_unselect);
						}
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.WRAP_CONTENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);
						params.leftMargin = Common.dip2px(activity, 2);
						params.rightMargin = Common.dip2px(activity, 2);
						image.setLayoutParams(params);

						indicatorLayout.addView(image);

					}
				}

			} else {
				// Counts match, so each child at index i is cast to ImageView and only its
				// drawable is swapped.
				for (int i = 0; i < adItems.size(); i++) {
					if (i == currentIndex) {
						((ImageView) indicatorLayout.getChildAt(i))
								.setImageResource(R.drawable.icon_top_select);
					} else {
						((ImageView) indicatorLayout.getChildAt(i))
								.setImageResource(R.drawable.icon_top_unselect);
					}
				}
			}

		}

	}

	/**
	 * Only raises the flag; no queued scroll message is removed here.
	 */
	private void pauseAds() {
		adPaused = true;

	}

	/**
	 * Posts at most one new message per restart request, because restartPending is cleared before
	 * posting.
	 */
	private void resumeAds() {
		adPaused = false;
		if (restartPending) {
			restartPending = false;
			scrollHandler.sendEmptyMessageDelayed(0, 3000);
		}

	}

	/**
	 * Order matters: courseId must be set before requestTopics, and refreshLayout must be found
	 * before requestTopics calls setRefreshing on it.
	 */
	private void initViews() {
		courseId = "10015";

		// The four option sets differ only in placeholder drawable and, for this one, a
		// RoundedBitmapDisplayer with radius 10; all cache in memory and on disk and honor EXIF
		// orientation.
		roundedOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.circle_pic_default_corners)
				.showImageForEmptyUri(R.drawable.circle_pic_default_corners)
				.showImageOnFail(R.drawable.circle_pic_default_corners)
				.displayer(new RoundedBitmapDisplayer(10)).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true).build();

		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.circle_pic_default_corners)
				.showImageForEmptyUri(R.drawable.circle_pic_default_corners)
				.showImageOnFail(R.drawable.circle_pic_default_corners)
				.cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
				.build();

		avatarOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_icon)
				.showImageForEmptyUri(R.drawable.default_icon)
				.showImageOnFail(R.drawable.default_icon).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true).build();

		adOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ad_default)
				.showImageForEmptyUri(R.drawable.ad_default)
				.showImageOnFail(R.drawable.ad_default).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true).build();

		emptyLayout = (RelativeLayout) rootView
				.findViewById(R.id.circle_empty_layout);
		contentLayout = (RelativeLayout) rootView
				.findViewById(R.id.circle_content_layout);
		emptyText = (TextView) rootView.findViewById(R.id.empty_text);
		emptyText.setText("暂无信息");
		emptyButton = (BootstrapButton) rootView
				.findViewById(R.id.empty_button);
		retryButton = (Button) rootView.findViewById(R.id.retry_button);
		emptyButton.setVisibility(View.GONE);
		retryButton.setOnClickListener(new LoadTopicsClickListener(this));

		// Screen width in pixels minus Common.dip2px(context, 20).
		bannerWidth = ScreenInfo.getScreenInfo((Activity) context).widthPixels
				- Common.dip2px(context, 20);
		// 23% of the screen width, truncated: a 1080-pixel width gives 248.4, stored as 248.
		iconWidth = (int) (ScreenInfo.getScreenInfo((Activity) context).widthPixels
				* 0.23);

		listView = (ListView) rootView.findViewById(R.id.circle_listview);
		headerView = View.inflate(context, R.layout.circle_header_ad, null);
		// The header is added before any setAdapter call below, which list views on older platform
		// versions require.
		listView.addHeaderView(headerView);

		// 头文件

		viewPager = (ViewPager) headerView
				.findViewById(R.id.circleTopBannerPager);
		headerContainer = (RelativeLayout) headerView
				.findViewById(R.id.layout_scrrenview);

		// Swap in a custom scroller for the banner pager
		try {
			Field mField;
			mField = ViewPager.class.getDeclaredField("mScroller");

			mField.setAccessible(true);
			MyScroller mScroller = new MyScroller(activity,
					new AccelerateInterpolator());
			mField.set(viewPager, mScroller);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Banner height is one fifth of the screen width, e.g. 1080 gives 216, so the pager shows
		// a 5:1 strip.
		int height = (int) (ScreenInfo.getScreenInfo(activity).widthPixels * 1.0 / 5);
		viewPager.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, height));

		refreshLayout = (SwipeRefreshLayout) rootView
				.findViewById(R.id.swipe_refresh);
		refreshLayout.setColorScheme(R.color.holo_blue_bright,
				R.color.holo_orange_light, R.color.holo_green_light,
				R.color.holo_red_light);
		refreshLayout.setOnRefreshListener(new TopicRefreshListener2(this));

		// Pauses image loading while the user drags the list, but not during a fling
		// (pauseOnScroll true, pauseOnFling false).
		listView.setOnScrollListener(new PauseOnScrollListener(imageLoader,
				true, false));
		// The request is sent before the cache is read, so cached topics appear while the network
		// call is still pending.
		requestTopics();

		// Reads the object stored under the key "TopicListResp"; when one is present, later
		// appendTopics calls add onto this same cached list.
		TopicListResp resp = (TopicListResp) cache
				.getAsObject("TopicListResp");
		if (resp != null) {
			topicItems = resp.list;
			adapter = new CircleItemHolder(this, context,
					R.layout.fragment_topic_item_fixed, topicItems);
			listView.setAdapter(adapter);
		}

	}

	/**
	 * Stops banner cycling until something posts message 0 again.
	 */
	public void cleanCurrent() {
		scrollHandler.removeMessages(0);
	}

	public boolean isInit() {
		return initialized;
	}

	public void cleanIconClicked() {
		iconClicked = false;
	}

	/**
	 * Sends the same parameters as requestTopics but uses the post overload that also takes
	 * pageId, and leaves the refresh spinner alone.
	 */
	public void getData() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("course_id", courseId);
		params.put("page_id", "" + pageId);
		params.put("review_num", "3");
		params.put("select_type", selectType);
		params.put("client_type", "android");

		CommonController.getInstance()
				.post("http://www.topics.example/CircleV5/getTopicList", params, context, pageId, requestHandler,
						TopicListResp.class);
	}

	/**
	 * Resets paging before requesting page 1: totalPages 0 makes appendTopics read the page count
	 * again. Unlike the other requests, this one omits review_num.
	 */
	public void toTop() {
		listView.setSelection(0);
		scrollHandler.removeMessages(0);
		refreshLayout.setRefreshing(true);
		loadingMore = false;
		totalPages = 0;
		pageId = 1;
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("course_id", courseId);
		params.put("page_id", "" + pageId);
		params.put("select_type", selectType);
		params.put("client_type", "android");
		CommonController.getInstance().postNoProgressDialog("http://www.topics.example/CircleV5/getTopicList",
				params, context, requestHandler, TopicListResp.class);
	}

	/**
	 * Requests the current pageId, then shows the pull-to-refresh spinner.
	 */
	private void requestTopics() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("course_id", courseId);
		params.put("page_id", "" + pageId);
		params.put("review_num", "3");
		params.put("select_type", selectType);
		params.put("client_type", "android");

		CommonController.getInstance().post("http://www.topics.example/CircleV5/getTopicList", params, context,
				requestHandler, TopicListResp.class);
		refreshLayout.setRefreshing(true);
	}

	/**
	 * Field initializers run during construction, so each handler here captures this instance
	 * before initData is called.
	 */
	private Handler requestHandler = new TopicListResponseHandler(this);

	// 上拉加载更多
	private boolean loadingMore = false;
	/**
	 * 0 means the page count is not known yet; appendTopics fills it in.
	 */
	private int totalPages = 0;

	/**
	 * Example with 3 pages: on page 1, item 4 is flagged, the rows are added and pageId becomes 2
	 * with a placeholder appended. On page 2 the placeholder is removed, nothing is flagged (3 > 3
	 * fails), rows and a new placeholder are added and pageId becomes 3. On page 3 the placeholder
	 * is removed, rows are added and no placeholder follows.
	 */
	private void appendTopics(TopicListResp resp) {
		if (respList == null) {
			respList = new ArrayList<TopicListItem>();
		}
		if (topicItems == null) {
			topicItems = new ArrayList<TopicListItem>();
		}

		// totalPages is set once per reset, from the first response whose pageInfo.num is nonzero;
		// while it stays 0, nothing is added and pageId does not move.
		if (totalPages == 0) {
			if (resp.pageInfo.num != 0) {
				totalPages = resp.pageInfo.pageCount;
			}
		}
		// Empties the previous page's list before swapping in the new one; topicItems copied those
		// references with addAll, so the rows already shown stay.
		respList.clear();
		respList = resp.list;

		// Created here only when no cached response supplied an adapter in initViews.
		if (adapter == null) {
			adapter = new CircleItemHolder(this, context,
					R.layout.fragment_topic_item_fixed, topicItems);
			listView.setAdapter(adapter);
		}
		if (totalPages != 0) {
			if (pageId != 1) {
				// On any page after the first, the last adapter item is the placeholder with null
				// topic_id added by the previous call.
				adapter.remove(adapter.getItem(adapter.getCount() - 1));
			}

			if (totalPages > pageId + 1) {
				// Marks the fifth item of the page, so a page must hold at least five items
				// whenever two or more pages remain.
				respList.get(4).isNeedAdd = true;
			}

			topicItems.addAll(respList);

			// pageId is post-incremented even when the test fails, so after the last page it
			// points one past totalPages.
			if (totalPages > pageId++) {
				TopicListItem item = new TopicListItem();
				item.topic_id = null;
				topicItems.add(item);
			}

			adapter.notifyDataSetChanged();
		}

	}

	/**
	 * Keeps the dialog in bonusDialog so getBonusDialog can reach it; levelText is handed to the
	 * dismiss listener.
	 */
	private void showBonusDialogWith(String title, String message,
			String buttonText, String levelText) {

		bonusDialog = new MyBonusDialog(context, title, message, buttonText,
				new DismissDialogClickListener8(this));

		bonusDialog.show();

		bonusDialog.setCanceledOnTouchOutside(true);

		bonusDialog.setOnDismissListener(new LevelUpDismissListener4(this,
				levelText));

	}

	/**
	 * Example: name "A" and action "likes" give <font color="#a9a9a9">A</font><font
	 * color="#3696e3">likes.
	 */
	private String buildFontHtmlText(String name, String actionText) {
		String nameMark = "<font color=\"#a9a9a9\">";
		String actionTextMark = "<font color=\"#3696e3\">";
		StringBuilder sb = new StringBuilder();
		sb.append(nameMark).append(name).append("</font>")
				.append(actionTextMark).append(actionText);

		return sb.toString();
	}

	@Override
	public void onComplete(Platform platform, int i,
			HashMap<String, Object> hashMap) {

	}

	@Override
	public void onError(Platform platform, int i, Throwable throwable) {

	}

	@Override
	public void onCancel(Platform platform, int i) {

	}

	private Handler shareHandler = new LikeResultHandler2(this);

	/**
	 * Index into topicItems, not into the list view's rows; set through setCurrentIndex or
	 * setCurrentPosition before changeZan or changeReview runs.
	 */
	private int currentPosition = 0;

	/**
	 * Toggles the like state: good_for_me 1 with count "5" becomes 0 with "4"; any other value
	 * becomes 1 and the count goes up by one. count_good must parse as an integer or
	 * Integer.valueOf throws.
	 */
	public void changeZan() {
		if (topicItems.get(currentPosition).good_for_me == 1) {
			topicItems.get(currentPosition).good_for_me = 0;
			String temp = topicItems.get(currentPosition).count_good;
			// A count of 0 is never decremented below zero.
			if (Integer.valueOf(temp) >= 1) {
				int good_num = Integer.valueOf(temp) - 1;
				topicItems.get(currentPosition).count_good = good_num
						+ "";
			}
		} else {
			topicItems.get(currentPosition).good_for_me = 1;
			int good_num = Integer
					.valueOf(topicItems.get(currentPosition).count_good) + 1;
			topicItems.get(currentPosition).count_good = good_num
					+ "";
		}

		adapter.notifyDataSetChanged();
	}

	private Handler levelHandler = new FollowResultHandler2(this);

	/**
	 * orientation is added to the numeric count_review string, e.g. "7" with -1 gives "6";
	 * best_review must be non-null.
	 */
	public void changeReview(int orientation) {

		int temp = Integer
				.valueOf(topicItems.get(currentPosition).count_review)
				+ orientation;
		topicItems.get(currentPosition).count_review = (temp + "");
		// The best review is overwritten with the stored user name and the text saved under
		// "isChangeReviewText", and marked not recommended.
		topicItems.get(currentPosition).best_review.true_name = SharedPreferenceUtil
				.getInfoString(context, "user_name");

	

		topicItems.get(currentPosition).best_review.content = SharedPreferenceUtil
				.getInfoString(context, "isChangeReviewText");
		topicItems.get(currentPosition).best_review.is_recommend = "0";

		adapter.notifyDataSetChanged();

	}

	// Accessors for the pieces in unnamed/.
	public static Context getContext(CircleFragmentViewItem v) { return v.context; }
	/**
	 * getContext, getHostContext and getContentContext all return the same context field.
	 */
	public static Context getHostContext(CircleFragmentViewItem v) { return v.context; }
	public static Context getContentContext(CircleFragmentViewItem v) { return v.context; }
	public static Activity getActivity(CircleFragmentViewItem v) { return v.activity; }
	public static ImageLoader getImageLoader(CircleFragmentViewItem v) { return v.imageLoader; }
	/**
	 * Photo options map to imageOptions, single-photo options to roundedOptions, and logo options
	 * to avatarOptions.
	 */
	public static DisplayImageOptions getPhotoOptions(CircleFragmentViewItem v) { return v.imageOptions; }
	public static DisplayImageOptions getSinglePhotoOptions(CircleFragmentViewItem v) { return v.roundedOptions; }
	public static DisplayImageOptions getLogoOptions(CircleFragmentViewItem v) { return v.avatarOptions; }
	public static int getPhotoSize(CircleFragmentViewItem v) { return v.iconWidth; }
	public static int getBannerWidth(CircleFragmentViewItem v) { return v.bannerWidth; }
	public static String getListType(CircleFragmentViewItem v) { return v.selectType; }
	public static String getSelectType(CircleFragmentViewItem v) { return v.selectType; }
	public static String getCourseId(CircleFragmentViewItem v) { return v.courseId; }
	public static String formatGroupText(CircleFragmentViewItem v, String name, String action) { return v.buildFontHtmlText(name, action); }
	/**
	 * Both accessor pairs read and write the same loadingMore field.
	 */
	public static boolean isLoadMoreEnabled(CircleFragmentViewItem v) { return v.loadingMore; }
	public static void setLoadMoreEnabled(CircleFragmentViewItem v, boolean b) { v.loadingMore = b; }
	public static boolean isLoadingMore(CircleFragmentViewItem v) { return v.loadingMore; }
	public static void setLoadingMore(CircleFragmentViewItem v, boolean b) { v.loadingMore = b; }
	public static boolean isIconClicked(CircleFragmentViewItem v) { return v.iconClicked; }
	public static void setIconClicked(CircleFragmentViewItem v, boolean b) { v.iconClicked = b; }
	public static void setTotalPages(CircleFragmentViewItem v, int n) { v.totalPages = n; }
	public static int getPageId(CircleFragmentViewItem v) { return v.pageId; }
	public static void setPageId(CircleFragmentViewItem v, int n) { v.pageId = n; }
	/**
	 * These address currentPosition, not the currentIndex field.
	 */
	public static int getCurrentIndex(CircleFragmentViewItem v) { return v.currentPosition; }
	public static void setCurrentIndex(CircleFragmentViewItem v, int n) { v.currentPosition = n; }
	public static void setCurrentPosition(CircleFragmentViewItem v, int n) { v.currentPosition = n; }
	public static List<AdItem> getAdItems(CircleFragmentViewItem v) { return v.adItems; }
	public static void setAdItems(CircleFragmentViewItem v, List<AdItem> l) { v.adItems = l; }
	public static List<ImageView> getAdViews(CircleFragmentViewItem v) { return v.adViews; }
	public static int getCurrentAdIndex(CircleFragmentViewItem v) { return v.currentAdIndex; }
	public static void setCurrentAdIndex(CircleFragmentViewItem v, int n) { v.currentAdIndex = n; }
	public static boolean isAdPaused(CircleFragmentViewItem v) { return v.adPaused; }
	public static void setRestartPending(CircleFragmentViewItem v, boolean b) { v.restartPending = b; }
	public static void pauseAdsFor(CircleFragmentViewItem v) { v.pauseAds(); }
	public static void resumeAdsFor(CircleFragmentViewItem v) { v.resumeAds(); }
	public static void refreshIndicatorAt(CircleFragmentViewItem v, int index) { v.refreshIndicator(index); }
	public static void setupBannerFor(CircleFragmentViewItem v) { v.setupBanner(); }
	public static ViewPager getViewPager(CircleFragmentViewItem v) { return v.viewPager; }
	public static RelativeLayout getHeaderLayout(CircleFragmentViewItem v) { return v.headerContainer; }
	public static Handler getScrollHandler(CircleFragmentViewItem v) { return v.scrollHandler; }
	public static Handler getRequestHandler(CircleFragmentViewItem v) { return v.requestHandler; }
	public static Handler getShareHandler(CircleFragmentViewItem v) { return v.shareHandler; }
	public static Handler getLevelHandler(CircleFragmentViewItem v) { return v.levelHandler; }
	public static LinkedHashMap<String, String> getExtraParams(CircleFragmentViewItem v) { return v.extraParams; }
	/**
	 * promptText is assigned only through setTitleView.
	 */
	public static TextView getTitleView(CircleFragmentViewItem v) { return v.promptText; }
	public static void setTitleView(CircleFragmentViewItem v, TextView t) { v.promptText = t; }
	public static List<TopicListItem> getTopicItems(CircleFragmentViewItem v) { return v.topicItems; }
	public static TopicListResp getTopicListResp(CircleFragmentViewItem v) { return v.topicListResp; }
	public static void setTopicListResp(CircleFragmentViewItem v, TopicListResp r) { v.topicListResp = r; }
	public static void appendTopicsFrom(CircleFragmentViewItem v, TopicListResp r) { v.appendTopics(r); }
	public static CircleItemHolder getAdapter(CircleFragmentViewItem v) { return v.adapter; }
	public static SwipeRefreshLayout getRefreshLayout(CircleFragmentViewItem v) { return v.refreshLayout; }
	public static ListView getListView(CircleFragmentViewItem v) { return v.listView; }
	public static RelativeLayout getEmptyLayout(CircleFragmentViewItem v) { return v.emptyLayout; }
	public static RelativeLayout getContentLayout(CircleFragmentViewItem v) { return v.contentLayout; }
	public static ACache getCache(CircleFragmentViewItem v) { return v.cache; }
	public static MyBonusDialog getBonusDialog(CircleFragmentViewItem v) { return v.bonusDialog; }
	public static MyLevelUpDialog getLevelUpDialog(CircleFragmentViewItem v) { return v.levelUpDialog; }
	public static void setLevelUpDialog(CircleFragmentViewItem v, MyLevelUpDialog d) { v.levelUpDialog = d; }
	public static void showBonusDialogWith(CircleFragmentViewItem v, String title, String message, String button, String level) { v.showBonusDialogWith(title, message, button, level); }
}
