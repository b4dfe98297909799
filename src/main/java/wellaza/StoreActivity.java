/*
 * Shows the mall screen: an auto-scrolling ad carousel with position dots, two side ad images, an
 * icon grid, a goods grid and the user's level and points, all filled from one index response.
 * That response comes from the cache under "storeresp" in onCreate, or from a post whose answer
 * goes to findHandler. The static setupAds(activity, resp) runs showFindResult, which builds the
 * carousel through setupAds and updateDots. Carousel ticks are message 0 on scrollHandler,
 * governed by the adPaused and pendingAutoScroll flags that touch listeners change through the
 * static helpers. The static accessors at the end let the listener and handler classes read and
 * change this activity's private state.
 */
package wellaza;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.umeng.analytics.MobclickAgent;

import wellaza.bean.AdimageListItem;
import wellaza.bean.CircleGroupItem;
import wellaza.bean.FindResp;
import wellaza.bean.JobListItem;
import wellaza.bean.SetStatusResp;
import wellaza.bean.UnreadResp;
import wellaza.controller.CommonController;
import wellaza.util.Common;
import wellaza.util.ScreenInfo;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.MyBonusDialog;
import wellaza.view.MyDialog;
import wellaza.view.MyGridView;
import wellaza.view.MyScroller;
import wellaza.view.VerticalScrollView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AdClickListener;
import unnamed.AdImageLoadingListener;
import unnamed.BannerImageLoadingListener;
import unnamed.CarouselHandler2;
import unnamed.CarouselPageChangeListener;
import unnamed.CarouselTouchListener;
import unnamed.CarouselTouchListenerAlt;
import unnamed.CircleGroupAdapter4;
import unnamed.DismissStoreDialogClickListener;
import unnamed.FinishActivityClickListener2;
import unnamed.FindResponseHandler;
import unnamed.NoOpClickListener2;
import unnamed.OpenIconUrlClickListener;
import unnamed.SetStatusHandler2;
import unnamed.StartSuggestGoodsClickListener;
import unnamed.StoreBannerAdapter;
import unnamed.StoreGoodsAdapter;
import unnamed.StoreIconAdapter;
import unnamed.StoreRefreshListener;
import unnamed.UnreadMessageHandler;
import unnamed.UserIconClickListener;

public class StoreActivity extends BaseActivity {

	private ViewPager adPager;

	private MyGridView iconGrid;

	private MyGridView commodityGrid;

	private TextView titleText;

	private ImageView backButton;

	/**
	 * Set through setAutoScrollPending; when true, resumeAutoScroll clears it and queues a fresh
	 * carousel tick, so a tick held back while paused is not lost.
	 */
	private boolean pendingAutoScroll;

	private RelativeLayout walletBar;

	private RelativeLayout levelLayout;

	private RelativeLayout integralLayout;

	private LinearLayout walletLayout;

	private TextView levelText;

	private TextView integralText;

	/**
	 * Page the carousel and dots start on; onCreate resets it to 0 before a fresh load, and
	 * setupAds passes it to updateDots and setCurrentItem.
	 */
	private int currentAdIndex = 0;

	/**
	 * One ImageView per ad image, added in order by setupAds; since setupAds only appends,
	 * showFindResult clears it first to keep its size equal to adImages.
	 */
	private List<ImageView> adViews = new ArrayList<ImageView>();

	private List<AdimageListItem> adImages;

	private CircleGroupAdapter4 pagerAdapter;

	private LinearLayout dotsLayout;

	private int scrollPosition;

	private int joinPosition;

	private RelativeLayout adLayout;

	private ArrayList<CircleGroupItem> circleGroups;

	private ImageView adImageLeft;
	private ImageView adImageRight;

	protected MyDialog myDialog;

	/**
	 * True while the carousel is held, set by pauseAutoScroll and read by other classes through
	 * isUserTouching.
	 */
	private boolean adPaused;

	private int adScrollInterval = 100;

	private StoreIconAdapter iconAdapter;

	private StoreGoodsAdapter commodityAdapter;

	private View loadingView;

	private ImageView levelIcon;

	private VerticalScrollView verticalScrollView;

	private RelativeLayout topLeftLayout;

	private RelativeLayout topBar;

	private RelativeLayout topRightLayout;

	/**
	 * Receives the answer to joinCircleGroup.
	 */
	private Handler joinHandler = new SetStatusHandler2(this);

	private Handler findHandler = new FindResponseHandler(this);

	/**
	 * Drives the carousel with message 0; setupAds and onResume remove any queued 0 first, so a
	 * reload does not leave an older tick queued beside the new one.
	 */
	private Handler scrollHandler = new CarouselHandler2(this);

	private Handler unreadHandler = new UnreadMessageHandler(this);

	private List<JobListItem> jobListItems;

	private SwipeRefreshLayout swipeRefresh;

	private MyBonusDialog bonusDialog;

	private DisplayImageOptions displayOptions;

	private DisplayImageOptions displayOptionsExif;

	/**
	 * Latest index response, taken from the cache or stored by showFindResult(activity, resp).
	 */
	private FindResp findResp;

	@Override
	public void init() {
		bindViews();
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.fragment_store);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Carousel and side ads share these options: one placeholder while loading, for an empty
		// URI and on failure, with memory and disk caching.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_scrollview)
				.showImageForEmptyUri(R.drawable.default_scrollview).showImageOnFail(R.drawable.default_scrollview)
				.cacheInMemory(true).cacheOnDisk(true).build();
		// Exposed through getImageOptions; unlike displayOptions it also applies EXIF orientation.
		displayOptionsExif = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_vertical_pager)
				.showImageForEmptyUri(R.drawable.default_vertical_pager).considerExifParams(true)
				.showImageOnFail(R.drawable.default_vertical_pager).cacheInMemory(true).cacheOnDisk(true).build();

		// A cached response is shown at once and no request is made here; a later reload then
		// depends on the flag checked in onResume.
		findResp = (FindResp) mCache.getAsObject("storeresp");
		if (findResp != null) {
			showFindResult(findResp);
		} else {
			currentAdIndex = 0;
			// Relies on bindViews having assigned loadingView before this point.
			loadingView.setVisibility(View.VISIBLE);

			// Uses the map field, as no local map is declared in this method; the answer goes to
			// findHandler.
			CommonController.getInstance().post("http://www.app-host.example/MallV3/index", map, this, findHandler,
					FindResp.class);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The grids are kept disabled and unfocusable here, in onPause, and again when
		// showFindResult sets their adapters.
		if (iconGrid != null) {
			iconGrid.setFocusable(false);
			iconGrid.setEnabled(false);
		}
		if (commodityGrid != null) {
			commodityGrid.setFocusable(false);
			commodityGrid.setEnabled(false);
		}

		// Read from the cache on each resume; a missing entry becomes an empty list, so later
		// reads need no null check.
		jobListItems = (List<JobListItem>) mCache.getAsObject("jobListItems");
		if (jobListItems == null) {
			jobListItems = new ArrayList<JobListItem>();
		}
		// Paired with onPageEnd in onPause under the same page name.
		MobclickAgent.onPageStart("StoreFragment");
		// The flag defaults to true and is cleared before the requests go out, so the first resume
		// with no stored value reloads, and later resumes reload only after something stores true
		// again.
		if (SharedPreferenceUtil.getInfoBoolean(this, "isStoreNeedRefresh", true)) {
			SharedPreferenceUtil.putInfoBoolean(this, "isStoreNeedRefresh", false);
			// Drops the queued carousel tick before the reload; setupAds queues a new one once the
			// answer is shown.
			scrollHandler.removeMessages(0);
			// Here map is still the map field; the local declared below is used only for the
			// unread count request.
			CommonController.getInstance().postNoProgressDialog("http://www.app-host.example/MallV3/index", map, this,
					findHandler, FindResp.class);
			LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
			// The unread count is requested for the ids stored under tt_user_ids, and its answer
			// goes to unreadHandler.
			map.put("ttids", SharedPreferenceUtil.getInfoString(this, "tt_user_ids"));
			CommonController.getInstance().postNoProgressDialog("http://www.app-host.example/Message/getUnreadMsgCount", map,
					this, unreadHandler, UnreadResp.class);
		}
		
		
	}

	/**
	 * 绑定控件
	 */
	@SuppressLint("NewApi")
	private void bindViews() {
		loadingView = findViewById(R.id.loading_layout);
		titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText("商城");
		findViewById(R.id.right_menu).setOnClickListener(new NoOpClickListener2(this));
		walletBar = (RelativeLayout) findViewById(R.id.rl_wallet);

		adLayout = (RelativeLayout) findViewById(R.id.rl_ad);
		adPager = (ViewPager) findViewById(R.id.vp_ad);

		verticalScrollView = (VerticalScrollView) findViewById(R.id.sv_content);
		adImageLeft = (ImageView) findViewById(R.id.iv_ad1);
		backButton = (ImageView) findViewById(R.id.iv_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new FinishActivityClickListener2(this));
		adImageRight = (ImageView) findViewById(R.id.iv_ad2);
		// Replaces ViewPager's private mScroller with a MyScroller that uses an accelerating
		// interpolator; if the field cannot be found or set, the stack trace is printed and the
		// pager keeps its own scroller.
		try {
			Field mScroller;
			mScroller = ViewPager.class.getDeclaredField("mScroller");
			mScroller.setAccessible(true);
			MyScroller scroller = new MyScroller(this, new AccelerateInterpolator());
			mScroller.set(adPager, scroller);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Banner height is a third of the screen width, so a 1080 px wide screen gives 360 px; the
		// new params also make the pager match its parent's width, and getImageHeight reads this
		// height back.
		int height = (int) (ScreenInfo.getScreenInfo(this).widthPixels * 1.0 / 3);
		adPager.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
		iconGrid = (MyGridView) findViewById(R.id.gv_icon);
		commodityGrid = (MyGridView) findViewById(R.id.gv_commodity);

		levelLayout = (RelativeLayout) findViewById(R.id.rl_top_right);
		walletLayout = (LinearLayout) findViewById(R.id.ll_wallet);
		integralLayout = (RelativeLayout) findViewById(R.id.rl_integral);
		levelText = (TextView) findViewById(R.id.tv_level);
		levelIcon = (ImageView) findViewById(R.id.iv_level);
		integralText = (TextView) findViewById(R.id.tv_integral);

		topLeftLayout = (RelativeLayout) findViewById(R.id.rl_top_left);
		topBar = (RelativeLayout) findViewById(R.id.rl_top_menu);

		topRightLayout = (RelativeLayout) findViewById(R.id.ll_store);

		swipeRefresh = (SwipeRefreshLayout) this.findViewById(R.id.swipe_container);
		// Four progress colours, passed as colour resource ids.
		swipeRefresh.setColorScheme(R.color.color_upload_bar, R.color.deep_blue_btn, R.color.green_btn_pressed,
				R.color.black_btn_pressed);
		swipeRefresh.setOnRefreshListener(new StoreRefreshListener(this));
	}

	@Override
	public void onPause() {
		super.onPause();
		if (iconGrid != null) {
			iconGrid.setFocusable(false);
			iconGrid.setEnabled(false);
		}
		if (commodityGrid != null) {
			commodityGrid.setFocusable(false);
			commodityGrid.setEnabled(false);
		}
		MobclickAgent.onPageEnd("StoreFragment");
	}

	private void showBonusDialog(String name, String title, String created_time) {
		// Each call builds a new dialog and stores it in bonusDialog, so getBonusDialog returns
		// the one shown last.
		bonusDialog = new MyBonusDialog(this, name, title, created_time, new DismissStoreDialogClickListener(this));
		bonusDialog.show();
		bonusDialog.setCanceledOnTouchOutside(true);		

	}

	/**
	 * 显示轮播图
	 */
	@SuppressLint("NewApi")
	private void setupAds() {
		// Needs adImages to be non-null; each ad gets one centre-cropped view with its own
		// CarouselTouchListener.
		for (int i = 0; i < adImages.size(); i++) {
			ImageView imageView = new ImageView(this);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageLoader.displayImage(adImages.get(i).ad_image, imageView, displayOptions);
			imageView.setOnTouchListener(new CarouselTouchListener(this));
			adViews.add(imageView);
		}
		// The dots are drawn for currentAdIndex before the adapter is set, so they match the first
		// page shown.
		updateDots(currentAdIndex);
		// Removing message 0 first leaves only the tick queued here, 3 s from now.
		scrollHandler.removeMessages(0);
		scrollHandler.sendEmptyMessageDelayed(0, 3000);
		adPager.setAdapter(new StoreBannerAdapter(this, null));
		adPager.setOnPageChangeListener(new CarouselPageChangeListener(this));
		adPager.setCurrentItem(currentAdIndex);
		adPager.setOnTouchListener(new CarouselTouchListenerAlt(this));
		// Clears adPaused; if pendingAutoScroll was set, this queues a second tick as well.
		resumeAutoScroll();

	}

	/**
	 * Only sets the flag; ticks already queued on scrollHandler are not removed.
	 */
	private void pauseAutoScroll() {
		adPaused = true;
	}

	private void resumeAutoScroll() {
		adPaused = false;
		// Requeues only when a tick was marked pending, so repeated calls without a pending tick
		// add nothing.
		if (pendingAutoScroll) {
			pendingAutoScroll = false;
			scrollHandler.sendEmptyMessageDelayed(0, 3000);
		}
	}

	private void joinCircleGroup(String id) {
		// The user id comes from preferences under userId and the answer goes to joinHandler; the
		// joined row's position is tracked separately through setJoinPosition.
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("group_id", id);
		map.put("user_id", SharedPreferenceUtil.getInfoString(this, "userId"));
		CommonController.getInstance().post("http://www.app-host.example/CircleV2/joinCircleGroup", map, this, joinHandler,
				SetStatusResp.class);
	}

	/**
	 * 设置控件信息
	 * 
	 * @param resp
	 */
	private void showFindResult(FindResp resp) {
		// A null response or a null list leaves every view as it was.
		if (resp != null) {
			if (resp.list != null) {
				adImages = resp.list.adimageList;

				if (adImages != null && adImages.size() > 0) {
					adViews.clear();
					setupAds();
					adLayout.setVisibility(View.VISIBLE);
					adPager.setVisibility(View.VISIBLE);
					adPager.requestFocus();

				} else {
					// With no ads, both the ad area and the pager are hidden; only a later
					// response that has ads makes them visible again.
					adLayout.setVisibility(View.GONE);
					adPager.setVisibility(View.GONE);
				}
				// Each side image gets its picture and click listener only when its part of the
				// response is present; otherwise it keeps its earlier image and listener.
				if (resp.list.adInfo != null) {
					imageLoader.displayImage(resp.list.adInfo.logo, adImageLeft, displayOptions,
							new BannerImageLoadingListener(this));
					adImageLeft.setOnClickListener(new AdClickListener(this, resp));
				}
				if (resp.list.Iwantto != null) {
					imageLoader.displayImage(resp.list.Iwantto.logo, adImageRight, displayOptions,
							new AdImageLoadingListener(this));
					adImageRight.setOnClickListener(new StartSuggestGoodsClickListener(this));
				}
				iconGrid.setEnabled(false);
				iconGrid.setFocusable(false);
				// Each call sets new adapters, so the grids show only the latest response's icons
				// and goods.
				iconAdapter = new StoreIconAdapter(this, this, R.layout.gridview_item_icon, resp.list.icon);
				iconGrid.setAdapter(iconAdapter);

				commodityGrid.setEnabled(false);
				commodityGrid.setFocusable(false);
				commodityAdapter = new StoreGoodsAdapter(this, this, R.layout.gridview_item_commodity,
						resp.list.commodityList);
				commodityGrid.setAdapter(commodityAdapter);

				walletBar.setVisibility(View.VISIBLE);
				walletLayout.setVisibility(View.VISIBLE);
				// Both listeners receive this response directly, so they keep using it even if
				// findResp changes later.
				levelLayout.setOnClickListener(new UserIconClickListener(this, resp));
				integralLayout.setOnClickListener(new OpenIconUrlClickListener(this, resp));
				// walletInfo and its user_level are read without a null check, so this path needs
				// the response to carry both.
				levelText.setText(resp.list.walletInfo.user_level.title);
				imageLoader.displayImage(resp.list.walletInfo.user_level.logo, levelIcon);
				// Shows the label followed by the number, for example 积分 120.
				integralText.setText("积分 " + resp.list.walletInfo.integral);

			}
		}
	}

	/** 更新图片下的点点 */
	private void updateDots(int position) {
		// The first call finds the dot row and adds one dot per ad, even when there is only one
		// ad.
		if (dotsLayout == null) {
			dotsLayout = (LinearLayout) findViewById(R.id.ll_dot);
			// Example: with three ads and position 1, the dots are unselected, selected,
			// unselected, each with 2 dp margins, which puts 4 dp between neighbours.
			for (int i = 0; i < adImages.size(); i++) {
				ImageView view = new ImageView(this);
				if (i == position) {
					view.setImageResource(R.drawable.dot_selected);
				} else {
					view.setImageResource(R.drawable.dot_unselected);
				}
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				lp.leftMargin = Common.dip2px(this, 2);
				lp.rightMargin = Common.dip2px(this, 2);
				view.setLayoutParams(lp);
				dotsLayout.addView(view);
			}
		} else {
			// A changed ad count rebuilds the row, and a single ad hides the row instead of
			// drawing one dot.
			if (dotsLayout.getChildCount() != adImages.size()) {
				dotsLayout.removeAllViews();
				if (adImages.size() == 1) {
					dotsLayout.setVisibility(View.GONE);
				} else {
					for (int i = 0; i < adImages.size(); i++) {
						ImageView view = new ImageView(this);
						if (i == position) {
							view.setImageResource(R.drawable.dot_selected);
						} else {
							view.setImageResource(R.drawable.dot_unselected);
						}
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						lp.leftMargin = Common.dip2px(this, 2);
						lp.rightMargin = Common.dip2px(this, 2);
						view.setLayoutParams(lp);
						dotsLayout.addView(view);
					}
				}
			} else {
				// When the count is unchanged, the existing dots are only re-tinted; this is the
				// path page changes take through setActiveDot.
				for (int i = 0; i < adImages.size(); i++) {
					if (i == position) {
						((ImageView) dotsLayout.getChildAt(i)).setImageResource(R.drawable.dot_selected);
					} else {
						((ImageView) dotsLayout.getChildAt(i)).setImageResource(R.drawable.dot_unselected);
					}
				}
			}
		}
	}

	// Accessors used by the store's listener and handler classes.
	public static DisplayImageOptions getImageOptions(StoreActivity activity) {
		return activity.displayOptionsExif;
	}

	public static MyBonusDialog getBonusDialog(StoreActivity activity) {
		return activity.bonusDialog;
	}

	public static void showBonusDialog(StoreActivity activity, String name, String title, String created_time) {
		activity.showBonusDialog(name, title, created_time);
	}

	/**
	 * Stored only here and read back by getJobIndex.
	 */
	public static void setJoinPosition(StoreActivity activity, int position) {
		activity.joinPosition = position;
	}

	public static int getJobIndex(StoreActivity activity) {
		return activity.joinPosition;
	}

	public static void joinGroup(StoreActivity activity, String id) {
		activity.joinCircleGroup(id);
	}

	/**
	 * Returns circleGroups, not jobListItems.
	 */
	public static ArrayList<CircleGroupItem> getJobListItems(StoreActivity activity) {
		return activity.circleGroups;
	}

	public static CircleGroupAdapter4 getJobAdapter(StoreActivity activity) {
		return activity.pagerAdapter;
	}

	public static void pauseAutoScroll(StoreActivity activity) {
		activity.pauseAutoScroll();
	}

	public static void resumeAutoScroll(StoreActivity activity) {
		activity.resumeAutoScroll();
	}

	/**
	 * Returns adPaused, which stays true from pauseAutoScroll until the next resumeAutoScroll.
	 */
	public static boolean isUserTouching(StoreActivity activity) {
		return activity.adPaused;
	}

	/**
	 * Setting this to true makes the next resumeAutoScroll queue a tick.
	 */
	public static void setAutoScrollPending(StoreActivity activity, boolean pending) {
		activity.pendingAutoScroll = pending;
	}

	public static Handler getScrollHandler(StoreActivity activity) {
		return activity.scrollHandler;
	}

	public static Handler getFindHandler(StoreActivity activity) {
		return activity.findHandler;
	}

	public static List<ImageView> getAdItems(StoreActivity activity) {
		return activity.adViews;
	}

	public static List<AdimageListItem> getAdImageList(StoreActivity activity) {
		return activity.adImages;
	}

	public static ViewPager getAdPager(StoreActivity activity) {
		return activity.adPager;
	}

	public static int getScrollPosition(StoreActivity activity) {
		return activity.scrollPosition;
	}

	/**
	 * Stored for the handler and listener classes, which read it back through getScrollPosition.
	 */
	public static void setScrollPosition(StoreActivity activity, int position) {
		activity.scrollPosition = position;
	}

	/**
	 * Runs updateDots, which rebuilds the row only when the ad count has changed and otherwise
	 * just moves the selected dot.
	 */
	public static void setActiveDot(StoreActivity activity, int position) {
		activity.updateDots(position);
	}

	/** The height the side ads take while loading: a third of the screen's width, as the banner. */
	/** The banner's height, a third of the screen's width, as init set it. */
	public static int getImageHeight(StoreActivity activity) {
		return activity.adPager.getLayoutParams().height;
	}

	public static ImageView getBannerImage(StoreActivity activity) {
		return activity.adImageLeft;
	}

	public static ImageView getAdImage(StoreActivity activity) {
		return activity.adImageRight;
	}

	/** FindResponseHandler keeps the answer first, then shows it (setupAds) only when it succeeded. */
	public static void showFindResult(StoreActivity activity, FindResp resp) {
		activity.findResp = resp;
	}

	/**
	 * Runs the instance showFindResult, which builds the carousel through the instance setupAds
	 * only when the response has ad images.
	 */
	public static void setupAds(StoreActivity activity, FindResp resp) {
		activity.showFindResult(resp);
	}

	public static FindResp getFindResp(StoreActivity activity) {
		return activity.findResp;
	}

	public static SwipeRefreshLayout getRefreshLayout(StoreActivity activity) {
		return activity.swipeRefresh;
	}

	/**
	 * onCreate makes this view visible before the first request, and no method of this class hides
	 * it.
	 */
	public static View getLoadingView(StoreActivity activity) {
		return activity.loadingView;
	}
}
