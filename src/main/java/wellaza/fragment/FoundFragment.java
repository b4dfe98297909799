/*
 * Shows a discover screen built from a single FindResp: an auto-scrolling ad banner with indicator
 * dots, a ranking grid, a hot-circle list, and nearby-user and nearby-job lists. Data comes either
 * from the ACache entry "findresp" in onActivityCreated or from a post to the Find endpoint whose
 * reply goes to findHandler. renderFindResp then lays out each section in turn and hands near_job
 * to renderNearJobs. Helper classes in the unnamed package receive the fragment and reach its
 * private state only through the static accessors at the end, so the banner indexes, lock flag and
 * pending-autoplay flag are shared between this class and those handlers.
 */
package wellaza.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.umeng.analytics.MobclickAgent;

import wellaza.MainActivity;
import wellaza.R;
import wellaza.bean.AdimageListItem;
import wellaza.bean.CircleGroupItem;
import wellaza.bean.FindResp;
import wellaza.bean.FriendInfo;
import wellaza.bean.JobListItem;
import wellaza.bean.SetStatusResp;
import wellaza.controller.CommonController;
import wellaza.util.Common;
import wellaza.util.CurrentBottomState;
import wellaza.util.ScreenInfo;
import wellaza.util.SharedPreferenceUtil;
import wellaza.util.Utility;
import wellaza.view.MyBonusDialog;
import wellaza.view.MyDialog;
import wellaza.view.MyGridView;
import wellaza.view.MyLevelUpDialog;
import wellaza.view.MyScroller;
import wellaza.view.VerticalScrollView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.FindFollowHandler;
import unnamed.AutoScrollTouchListener2;
import unnamed.EmptyClickListener3;
import unnamed.FindRefreshListener;
import unnamed.NearJobClickListener;
import unnamed.OpenNearWorkListListener;
import unnamed.DismissDialogListener2;
import unnamed.LevelUpOnDismissListener;
import unnamed.FollowResultHandler;
import unnamed.FindResultHandler;
import unnamed.BannerScrollHandler;
import unnamed.NearJobResultHandler;
import unnamed.OpenMyCircleListListener;
import unnamed.BannerImageLoadListener;
import unnamed.FoundTouchListener;
import unnamed.BannerPageChangeListener3;
import unnamed.RankListAdapter;
import unnamed.CircleListAdapter;
import unnamed.NearFriendAdapter;
import unnamed.JobListAdapter4;
import unnamed.AdBannerAdapter;

/**
 * 主界面之发现界面
 */
public class FoundFragment extends SuperFragment {
	/**
	 * Built in onCreate with RoundedBitmapDisplayer(10), EXIF handling and the same placeholder
	 * for loading, empty URI and failure; helpers read it through getRoundImageOptions.
	 */
	private DisplayImageOptions roundImageOptions;// 圆角图片参数

	/**
	 * Used for every banner image in setupBanner; transparent placeholders mean a banner that has
	 * not loaded, or failed, shows nothing.
	 */
	private DisplayImageOptions plainImageOptions;// 无圆角参数

	/**
	 * Made visible before a full Find request from onHiddenChanged or onActivityCreated; handlers
	 * reach it through getLoadingView.
	 */
	private View loadingView;// 加载圈

	private MyBonusDialog bonusDialog;// 请客弹窗

	private MyLevelUpDialog levelUpDialog;// 升级弹窗

	private TextView titleText;// 标题

	private TextView moreCirclesText;// 更多数据

	private TextView moreJobsText;// 点击更多查看附近的工作数据

	private TextView moreUsersText;// 点击更多查看附近的小伙伴

	private ImageView findIcon;// 红包的图片

	private ViewPager bannerPager;// 广告栏

	private RelativeLayout bannerLayout;//广告栏所在的布局

	private View bannerPanel;// 广告栏面板

	private RelativeLayout hotCircleLayout;// 热点

	private RelativeLayout nearUserLayout;// 附近用户

	private RelativeLayout nearJobLayout;// 附近工作

	private SwipeRefreshLayout refreshLayout;// 下拉刷新布局

	private MyGridView topGrid;

	private ListView hotCircleList;

	private ListView nearUserList;

	private ListView nearJobList;

	private RankListAdapter topInfoAdapter;// 排行榜适配器

	private FindResp findResp;//Find页面的基本信息

	/**
	 * Starts at 2 and is shared with helper classes only through getAdapterMode and
	 * setAdapterMode.
	 */
	private int adapterMode = 2;

	// 热门圈子列表
	private ArrayList<CircleGroupItem> hotCircles;

	// 附近的工作列表
	private ArrayList<JobListItem> nearJobs;

	// 附近的用户列表
	private ArrayList<FriendInfo> nearUsers;

	/**
	 * Reloaded from the cache key "jobListItems" on every onResume and replaced by an empty list
	 * when absent, so it is non-null after the first resume.
	 */
	private List<JobListItem> jobListItems;// 最新的工作列表集合

	private LinearLayout dotsContainer;// banner下方的指示点

	private List<AdimageListItem> adList;// 广告图片列表

	// 内容布局
	private LinearLayout contentLayout;

	private VerticalScrollView scrollView; // 外层滚动列表

	private CircleListAdapter hotCircleAdapter;

	// 当前展示的Banner下标
	private int bannerPageIndex = 0;

	/**
	 * Kept apart from bannerPageIndex; only helper classes read and write it, through
	 * getBannerIndex and setBannerIndex.
	 */
	private int bannerIndex = 0;

	// 是否锁定上下banner
	private boolean bannerLocked = false;

	private TextView emptyHotCircleText;// 热门圈子为空时的提示

	/**
	 * Cleared in renderFindResp and refilled by setupBanner with one view per ad, in adList order,
	 * so index i holds the image for adList.get(i).
	 */
	private List<ImageView> bannerImageViews = new ArrayList<ImageView>();// banner图片集合

	// 是否有等待中的自动banner播放
	private boolean pendingAutoPlay = false;

	// 屏幕宽度
	private int screenWidth = 100;

	// banner图片的默认大小
	private int bannerDefaultSize = 100;

	protected MyDialog myDialog;// 加载框

	// join到群里的handler.
	private Handler joinCircleHandler = new FindFollowHandler(this);

	private Handler mainHandler = new FollowResultHandler(this);

	// 发现界面初始化的结果处理handler
	private Handler findHandler = new FindResultHandler(this);

	// banner图片切换handler
	private Handler bannerHandler = new BannerScrollHandler(this);

	/**
	 * Shared with helper classes through getDialogHandler.
	 */
	private Handler dialogHandler = new NearJobResultHandler(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated layout is stored in the inherited view field before initViews, because
		// initViews and updateDots look up every child through that field.
		View view = inflater.inflate(R.layout.find_body_layout, container,
				false);
		this.view = view;
		initViews();// 初始化视图
		return view;
	}

	/**
	 * Must run after view is set. Looks up the widgets, keeps the content hidden until data is
	 * rendered, swaps in a slower-or-faster pager scroller, sizes the banner and wires the refresh
	 * and "more" listeners.
	 */
	@SuppressLint("NewApi")
	private void initViews() {
		loadingView = view.findViewById(R.id.llLoadingView);
		titleText = (TextView) view.findViewById(R.id.base_title);
		titleText.setText("发现");

		// 帮助按钮
		view.findViewById(R.id.help).setOnClickListener(new EmptyClickListener3(this));
		contentLayout = (LinearLayout) view.findViewById(R.id.content);
		// Stays GONE until renderFindResp makes it visible, so an empty screen shows only the
		// title and loading view.
		contentLayout.setVisibility(View.GONE);
		emptyHotCircleText = (TextView) view
				.findViewById(R.id.hub_circle_empty);
		hotCircleLayout = (RelativeLayout) view.findViewById(R.id.hub_circle);
		moreCirclesText = (TextView) view.findViewById(R.id.title_more);
		moreUsersText = (TextView) view.findViewById(R.id.near_user_more);
		moreJobsText = (TextView) view.findViewById(R.id.near_job_more);
		findIcon = (ImageView) view.findViewById(R.id.money);
		bannerLayout = (RelativeLayout) view.findViewById(R.id.ad_layout);
		bannerPager = (ViewPager) view.findViewById(R.id.view_pager);
		nearUserLayout = (RelativeLayout) view.findViewById(R.id.near_user);
		nearJobLayout = (RelativeLayout) view.findViewById(R.id.near_job);
		bannerPanel = view.findViewById(R.id.ad_panel);
		scrollView = (VerticalScrollView) view
				.findViewById(R.id.my_scrollview_id);

		// 通过反射替换ViewPager的Scroller以调整切换速度
		try {
			// Replaces ViewPager's private mScroller field with MyScroller using an accelerate
			// interpolator; if the field is missing or not writable, the exception is printed and
			// the pager keeps its own scroller.
			Field productType = ViewPager.class.getDeclaredField("mScroller");
			productType.setAccessible(true);
			MyScroller myScroller = new MyScroller(activity,
					new AccelerateInterpolator());
			productType.set(bannerPager, myScroller);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// banner高度为屏幕宽度的三分之一
		int screenWidth = ScreenInfo.getScreenInfo(activity).widthPixels;
		// The banner is full width and one third of the screen width tall; for a 1080-pixel-wide
		// screen, 1080 * 1.0 / 3 gives 360 pixels.
		int thirdHeight = (int) (screenWidth * 1.0 / 3);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, thirdHeight);
		bannerPager.setLayoutParams(layoutParams);

		topGrid = (MyGridView) view.findViewById(R.id.rich_list);
		hotCircleList = (ListView) view.findViewById(R.id.my_hub_list);
		nearUserList = (ListView) view.findViewById(R.id.near_user_list);
		nearJobList = (ListView) view.findViewById(R.id.near_job_list);
		// 下拉刷新，刷新主要数据界面
		refreshLayout = (SwipeRefreshLayout) view
				.findViewById(R.id.swipe_container);
		refreshLayout.setColorScheme(
				R.color.activatetxt_lightgreen_background_color,
				R.color.my_greenish_cyan,
				R.color.actionbar_items_background_color,
				R.color.common_background_color);
		refreshLayout.setOnRefreshListener(new FindRefreshListener(this));
		// Sets the field, not the local used for banner sizing above, so helpers get the width
		// through getScreenWidth. The cast holds because SuperFragment assigns context from
		// getActivity().
		this.screenWidth = ScreenInfo.getScreenInfo((Activity) context).widthPixels;
		// 加载旋转动画
		Animation rotateAnim = AnimationUtils.loadAnimation(context,
				R.anim.rotao_forever);
		// The nearby-user "more" text gets the loaded rotation animation along with its listener;
		// the job "more" text gets a listener without one.
		moreUsersText.setOnClickListener(new NearJobClickListener(this,
				rotateAnim));
		moreJobsText.setOnClickListener(new OpenNearWorkListListener(this));
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Marks the fragment user-visible and adds a fixed key/value pair so the saved bundle is
		// never empty, both before the superclass saves its state.
		super.setUserVisibleHint(true); // 显示当前页面
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
				"WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must come first, because SuperFragment assigns activity there and
		// changeBottomButtonsState receives it; 3 is the bottom-button state passed for this
		// screen.
		super.onCreate(savedInstanceState);
		CurrentBottomState.changeBottomButtonsState(activity, 3);
		// 不带圆角图片的配置
		plainImageOptions = new DisplayImageOptions.Builder().
				showImageOnLoading(R.drawable.transparent)
				.showImageForEmptyUri(R.drawable.transparent)
				.showImageOnFail(R.drawable.transparent)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
		// 圆角图片的配置
		roundImageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.maccha_animated_small)
				.showImageForEmptyUri(R.drawable.maccha_animated_small)
				.displayer(new RoundedBitmapDisplayer(10))
				// 设置图片圆角
				.considerExifParams(true).showImageOnFail(
						R.drawable.maccha_animated_small).cacheInMemory(
						true)
				.cacheOnDisk(true)
				.build();
	}

	/**
	 * 切换显示时重置列表状态，没有数据时重新加载。
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Runs on both hide and show, since hidden is never checked. The grid, list and scroll
		// view are disabled and made unfocusable each time, and any existing adapters are set
		// again so rows are rebuilt from the data they already hold.
		if (topGrid != null) {
			topGrid.setFocusable(false);
			topGrid.setEnabled(false);
			if (topInfoAdapter != null) {
				topGrid.setAdapter(topInfoAdapter);
			}
		}
		if (hotCircleList != null) {
			hotCircleList.setFocusable(false);
			hotCircleList.setEnabled(false);
			if (hotCircleAdapter != null) {
				hotCircleList.setAdapter(hotCircleAdapter);
			}
		}
		if (scrollView != null) {
			scrollView.setEnabled(false);
			scrollView.setFocusable(false);
		}

		// Nothing is fetched without a network. Otherwise the banner index is reset to 0 and a
		// request with the loading view is sent only when no FindResp, or one without a list, is
		// held.
		if (Common.isNetAvailable(activity)) {
			bannerPageIndex = 0;// 重新默认。
			if (findResp == null || findResp.list == null) {
				loadingView.setVisibility(View.VISIBLE);
				CommonController.getInstance().post("http://www.sample-app.example/DiscoverV2/Find", map,
						context, findHandler, FindResp.class);
			}

		}
		// The host must be a MainActivity; any other host makes this cast throw
		// ClassCastException.
		MainActivity activity = (MainActivity) getActivity();
		activity.bottomWhite();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (topGrid != null) {
			topGrid.setFocusable(false);
			topGrid.setEnabled(false);
		}
		if (hotCircleList != null) {
			hotCircleList.setFocusable(false);
			hotCircleList.setEnabled(false);
		}
		// 需要刷新时重新请求数据
		if (SharedPreferenceUtil.getInfoBoolean(context, "isFindNeedRefresh",
				true)) {
			SharedPreferenceUtil.putInfoBoolean(activity, "isFindNeedRefresh",
					false);
			bannerHandler.removeMessages(0);
			CommonController.getInstance().postNoProgressDialog(
					"http://www.sample-app.example/DiscoverV2/Find", map, context, findHandler,
					FindResp.class);
		}
		// Unchecked cast of whatever is cached under "jobListItems".
		jobListItems = (List<JobListItem>) mCache.getAsObject("jobListItems");
		if (jobListItems == null) {
			jobListItems = new ArrayList<JobListItem>();
		}
		// 设置底部按钮样式
		MainActivity activity = (MainActivity) getActivity();
		activity.bottomWhite();
		// Pairs with onPageEnd in onPause under the same page name.
		MobclickAgent.onPageStart("FoundFragment");
	}

	/**
	 * @see android.support.v4.app.Fragment#onActivityCreated(android.os.Bundle)
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// A cached FindResp renders at once, without any network call. Otherwise findResp stays
		// null, the banner index is reset and a full request with the loading view is sent;
		// onHiddenChanged will request again while findResp or its list remains null.
		super.onActivityCreated(savedInstanceState);
		findResp = (FindResp) mCache.getAsObject("findresp");
		if (findResp != null) {
			renderFindResp(findResp);
		} else {
			bannerPageIndex = 0;// 重置banner下标
			loadingView.setVisibility(View.VISIBLE);
			CommonController.getInstance().post("http://www.sample-app.example/DiscoverV2/Find", map,
					context, findHandler, FindResp.class);
		}
	}

	/**
	 * Returns without touching any view when the response or its list is null. Banner, ranking,
	 * hot circles and nearby users are laid out in that order, then near_job goes through
	 * renderNearJobs.
	 */
	private void renderFindResp(FindResp findResp) {
		if (findResp == null || findResp.list == null) {
			return;
		}
		// 广告栏
		adList = findResp.list.daRenTang;
		if (adList != null && adList.size() > 0) {
			// Old banner views are cleared before setupBanner adds one per ad, so a second render
			// does not double the pages. An empty or null daRenTang hides all three banner
			// containers instead.
			bannerImageViews.clear();
			setupBanner();
			bannerLayout.setVisibility(View.VISIBLE);
			bannerPager.setVisibility(View.VISIBLE);
			bannerPanel.setVisibility(View.VISIBLE);
			bannerPager.requestFocus();
		} else {
			bannerLayout.setVisibility(View.GONE);
			bannerPager.setVisibility(View.GONE);
			bannerPanel.setVisibility(View.GONE);
		}
		// rank
		contentLayout.setVisibility(View.VISIBLE);
		topGrid.setEnabled(false);
		topGrid.setFocusable(false);
		// Without top_info, the grid keeps whatever adapter it had from an earlier render.
		if (findResp.list.top_info != null) {
			topInfoAdapter = new RankListAdapter(FoundFragment.this, context,
					R.layout.top_info_item_view, findResp.list.top_info);
			topGrid.setAdapter(topInfoAdapter);
		}

		// 热门圈子
		hotCircleLayout.setVisibility(View.GONE);
		emptyHotCircleText.setVisibility(View.GONE);
		hotCircleList.setEnabled(false);
		hotCircleList.setFocusable(false);
		// The old list is emptied, then replaced by the response's own list object through an
		// unchecked cast to ArrayList, so the response must hold an ArrayList here. Unlike the
		// nearby sections, an empty but non-null hot_circle still shows the section.
		if (hotCircles == null) {
			hotCircles = new ArrayList<CircleGroupItem>();
		}
		hotCircles.clear();
		if (findResp.list.hot_circle != null) {
			hotCircleLayout.setVisibility(View.VISIBLE);
			hotCircles = (ArrayList<CircleGroupItem>) findResp.list.hot_circle;
			hotCircleAdapter = new CircleListAdapter(this, context,
					R.layout.circle_list_item, hotCircles);
			hotCircleList.setAdapter(hotCircleAdapter);
			Utility.setListViewHeightBasedOnChildren(hotCircleList);
		} else {
			hotCircleLayout.setVisibility(View.GONE);
		}
		// The listener is set again on every render, whether or not the hot-circle section is
		// visible.
		moreCirclesText.setOnClickListener(new OpenMyCircleListListener(this));
		// 附近的用户
		nearUserList.setEnabled(false);
		nearUserList.setFocusable(false);
		if (nearUsers == null) {
			nearUsers = new ArrayList<FriendInfo>();
		}
		nearUsers.clear();
		// Both null and empty near_user hide the section; otherwise the response list itself, cast
		// to ArrayList, backs a new adapter.
		if (findResp.list.near_user != null && findResp.list.near_user.size() != 0) {
			nearUsers = (ArrayList<FriendInfo>) findResp.list.near_user;
			nearUserLayout.setVisibility(View.VISIBLE);
			NearFriendAdapter nearUserAdapter = new NearFriendAdapter(this,
					context, R.layout.near_friend_user_item, nearUsers);
			nearUserList.setAdapter(nearUserAdapter);
			Utility.setListViewHeightBasedOnChildren(nearUserList);
		} else {
			nearUserLayout.setVisibility(View.GONE);
		}

		// 附近的工作
		nearJobList.setEnabled(false);
		nearJobList.setFocusable(false);
		renderNearJobs(findResp.list.near_job);
	}

	/**
	 * 渲染附近的工作
	 * @param jobListItems
	 */
	private void renderNearJobs(List<JobListItem> jobListItems) {
		// A non-empty list replaces nearJobs and gets a new adapter; null or empty hides the
		// section. Helpers reach this through setJobListItems, which renders the list and does not
		// store it in the jobListItems field.
		if (nearJobs == null) {
			nearJobs = new ArrayList<JobListItem>();
		}
		nearJobs.clear();
		if (jobListItems != null && jobListItems.size() != 0) {
			nearJobs = (ArrayList<JobListItem>) jobListItems;
			nearJobLayout.setVisibility(View.VISIBLE);
			JobListAdapter4 nearJobAdapter = new JobListAdapter4(this, context,
					R.layout.near_job_list_item, nearJobs);
			nearJobList.setAdapter(nearJobAdapter);
			Utility.setListViewHeightBasedOnChildren(nearJobList);
		} else {
			nearJobLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化广告栏
	 */
	@SuppressLint("NewApi")
	private void setupBanner() {
		// Called only when adList is non-empty. Each ad URL starts loading into a new ImageView
		// with the plain options, and each view gets the same touch listener type.
		for (int i = 0; i < adList.size(); i++) {
			ImageView imageView = new ImageView(activity);
			String imgUrl = adList.get(i).imgUrl;
			imageLoader.displayImage(imgUrl, imageView, plainImageOptions,
					new BannerImageLoadListener(this,imageView));
			imageView.setOnTouchListener(new FoundTouchListener(this));
			bannerImageViews.add(imageView);
		}
		// Dots are drawn for the current index before the first message 0 is queued with a 3000 ms
		// delay. The pager is then set to bannerPageIndex, which callers reset to 0 before
		// fetching.
		updateDots(bannerPageIndex);
		bannerHandler.sendEmptyMessageDelayed(0, 3000);
		bannerPager.setAdapter(new AdBannerAdapter(this, null));
		bannerPager.setOnPageChangeListener(new BannerPageChangeListener3(this));
		bannerPager.setCurrentItem(bannerPageIndex);
		// 触摸banner时的处理
		bannerPager.setOnTouchListener(new AutoScrollTouchListener2(this));
		// Clears the lock; if pendingAutoPlay was set, it also queues message 0 after 3000 ms, in
		// addition to the one queued above.
		unlockBanner();
	}

	/**
	 * 更新图文下点点分页情况
	 *  
	 */
	private void updateDots(int position) {
		// Three cases. The first call finds the container and adds one dot per ad. Later calls
		// rebuild all dots when their count differs from adList, and otherwise only swap images.
		// Example: with 3 ads and position 1, the dots read blur, focus, blur. A position outside
		// adList leaves every dot blurred, and a single ad hides the container in every branch.
		if (dotsContainer == null) {
			dotsContainer = (LinearLayout) view.findViewById(R.id.dots);
			// 如果只有一个广告就不显示下方的点点
			if (adList.size() == 1) {
				dotsContainer.setVisibility(View.GONE);
			} else {
				for (int i = 0; i < adList.size(); i++) {
					ImageView iv = new ImageView(activity);
					if (i == position) {
						iv.setImageResource(R.drawable.focus_dot);
					} else {
						iv.setImageResource(R.drawable.blur_dot);
					}
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					params.leftMargin = Common.dip2px(activity, 2);
					params.rightMargin = Common.dip2px(activity, 2);
					iv.setLayoutParams(params);
					dotsContainer.addView(iv);
				}
			}
		} else {
			// A count mismatch means adList changed size since the dots were last built.
			if (dotsContainer.getChildCount() != adList.size()) {
				dotsContainer.removeAllViews();
				// 如果只有一个广告就不显示下方的点点
				if (adList.size() == 1) {
					dotsContainer.setVisibility(View.GONE);
				} else {
					for (int i = 0; i < adList.size(); i++) {
						ImageView iv = new ImageView(activity);
						if (i == position) {
							iv.setImageResource(R.drawable.focus_dot);
						} else {
							iv.setImageResource(R.drawable.blur_dot);
						}
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.WRAP_CONTENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);
						params.leftMargin = Common.dip2px(activity, 2);
						params.rightMargin = Common.dip2px(activity, 2);
						iv.setLayoutParams(params);
						dotsContainer.addView(iv);
					}
				}
			} else {
				if (adList.size() == 1) {
					dotsContainer.setVisibility(View.GONE);
				} else {
					// Each child is cast to ImageView, so the container must hold only the dots
					// added by this method.
					for (int i = 0; i < adList.size(); i++) {
						if (i == position) {
							((ImageView) dotsContainer.getChildAt(i))
									.setImageResource(R.drawable.focus_dot);
						} else {
							((ImageView) dotsContainer.getChildAt(i))
									.setImageResource(R.drawable.blur_dot);
						}
					}
				}
			}
		}
	}

	/**
	 * 锁定上下Banner滚动。
	 */
	private void lockBanner() {
		// Only sets the flag; messages already queued on bannerHandler stay in place.
		bannerLocked = true;
	}

	/**
	 * 取消锁定上下Banner。
	 */
	private void unlockBanner() {
		// Helpers set pendingAutoPlay through setPendingAutoPlay. Unlocking turns it into one
		// delayed message 0 and clears it, so each pending play is queued once.
		bannerLocked = false;
		if (pendingAutoPlay) {
			pendingAutoPlay = false;
			bannerHandler.sendEmptyMessageDelayed(0, 3000);
		}
	}

	@Override
	public void onPause() {
		// Re-disables the ranking grid, then closes the analytics page opened in onResume.
		super.onPause();
		if (topGrid != null) {
			topGrid.setFocusable(false);
			topGrid.setEnabled(false);
		}
		MobclickAgent.onPageEnd("FoundFragment");
	}

	/**
	 * 关注参与的群组
	 * 
	 * @param group_id
	 *            群组id
	 */
	private void joinCircle(String group_id) {
		// Builds its own parameter map instead of the shared one. group_id comes before the stored
		// userId because LinkedHashMap keeps insertion order. The reply is parsed as SetStatusResp
		// and delivered to joinCircleHandler.
		MobclickAgent.onEvent(FoundFragment.this.getActivity(),
				"foundFragment_join");
		LinkedHashMap<String, String> _map = new LinkedHashMap<String, String>();
		_map.put("group_id", group_id);
		_map.put("user_id", SharedPreferenceUtil.getInfoString(context,
				"userId"));

		CommonController.getInstance().post("http://www.sample-app.example/CircleV2/joinCircleGroup", _map,
				context, joinCircleHandler, SetStatusResp.class);
	}

	/**
	 * 弹出“请客”对话框。
	 * 
	 */
	private void showBonus(String title, String content, String confirm,
			String result) {
		// Each call replaces bonusDialog with a new one. It is shown before outside-touch cancel
		// and the dismiss listener are set, and result is handed only to the dismiss listener.
		bonusDialog = new MyBonusDialog(context, title, content, confirm,
				new DismissDialogListener2(this));
		bonusDialog.show();
		bonusDialog.setCanceledOnTouchOutside(true);
		bonusDialog.setOnDismissListener(new LevelUpOnDismissListener(this, result));
	}

	// Accessors for the pieces in unnamed/.
	public static List<AdimageListItem> getAdList(FoundFragment f) { return f.adList; }
	public static List<ImageView> getBannerImageViews(FoundFragment f) { return f.bannerImageViews; }
	public static ViewPager getBannerPager(FoundFragment f) { return f.bannerPager; }
	public static int getBannerPageIndex(FoundFragment f) { return f.bannerPageIndex; }
	/**
	 * Index setters write raw values without range checks; updateDots leaves every dot unfocused
	 * for an index outside adList.
	 */
	public static void setBannerPageIndex(FoundFragment f, int v) { f.bannerPageIndex = v; }
	public static int getBannerIndex(FoundFragment f) { return f.bannerIndex; }
	public static void setBannerIndex(FoundFragment f, int v) { f.bannerIndex = v; }
	public static boolean isBannerLocked(FoundFragment f) { return f.bannerLocked; }
	public static void lockBannerFor(FoundFragment f) { f.lockBanner(); }
	public static void unlockBannerFor(FoundFragment f) { f.unlockBanner(); }
	public static void setPendingAutoPlay(FoundFragment f, boolean v) { f.pendingAutoPlay = v; }
	public static void updateDotsFor(FoundFragment f, int position) { f.updateDots(position); }
	public static Handler getBannerHandler(FoundFragment f) { return f.bannerHandler; }
	public static Handler getFindHandler(FoundFragment f) { return f.findHandler; }
	public static Handler getDialogHandler(FoundFragment f) { return f.dialogHandler; }
	public static FindResp getFindResp(FoundFragment f) { return f.findResp; }
	public static void setFindResp(FoundFragment f, FindResp v) { f.findResp = v; }
	/**
	 * renderFind renders without assigning findResp; callers use setFindResp when the stored value
	 * should change.
	 */
	public static void renderFind(FoundFragment f, FindResp v) { f.renderFindResp(v); }
	public static void setJobListItems(FoundFragment f, List<JobListItem> v) { f.renderNearJobs(v); }
	public static View getLoadingView(FoundFragment f) { return f.loadingView; }
	public static SwipeRefreshLayout getRefreshLayout(FoundFragment f) { return f.refreshLayout; }
	public static ImageView getFindIcon(FoundFragment f) { return f.findIcon; }
	public static int getAdapterMode(FoundFragment f) { return f.adapterMode; }
	public static void setAdapterMode(FoundFragment f, int v) { f.adapterMode = v; }
	public static List<CircleGroupItem> getHotCircles(FoundFragment f) { return f.hotCircles; }
	public static CircleListAdapter getHotCircleAdapter(FoundFragment f) { return f.hotCircleAdapter; }
	public static void joinCircleGroup(FoundFragment f, String groupId) { f.joinCircle(groupId); }
	public static MyBonusDialog getBonusDialog(FoundFragment f) { return f.bonusDialog; }
	public static void showBonusDialog(FoundFragment f, String title, String content, String confirm, String result) { f.showBonus(title, content, confirm, result); }
	public static MyLevelUpDialog getLevelUpDialog(FoundFragment f) { return f.levelUpDialog; }
	public static void setLevelUpDialog(FoundFragment f, MyLevelUpDialog v) { f.levelUpDialog = v; }
	public static DisplayImageOptions getPlainImageOptions(FoundFragment f) { return f.plainImageOptions; }
	public static DisplayImageOptions getRoundImageOptions(FoundFragment f) { return f.roundImageOptions; }
	public static int getScreenWidth(FoundFragment f) { return f.screenWidth; }
}
