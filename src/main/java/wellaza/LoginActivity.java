/*
 * Shows the login screen, with an auto-scrolling banner of three inflated guide pages, and wires
 * the login and verification-code buttons. The pager, page list, current index, touch flag and
 * pending-scroll flag live here, and the callback classes reach them through the static accessors.
 * Auto-scroll is driven by a delayed message 0 on scrollHandler. Touching a page sets
 * userTouching, and onUserTouchUp posts a new delayed message only if autoScrollPending was set.
 */
package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.beardedhen.androidbootstrap.BootstrapButton;

import wellaza.util.Common;
import wellaza.util.ScreenManager;
import wellaza.view.MyScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.LoginBannerHandler;
import unnamed.LoginVerifyClickListener;
import unnamed.LoginCheckCodeClickListener;
import unnamed.LoginPageChangeListener;
import unnamed.LoginTouchListener;
import unnamed.LoginBannerPagerAdapter;

public class LoginActivity extends BaseActivity {

	/**
	 * Order matters: indicator dots and pager positions are both indexed by place in this list.
	 */
	private List<View> pages = new ArrayList<View>();
	private ViewPager bannerPager;
	private View firstPage;
	private View secondPage;
	private View thirdPage;
	private int currentPage = 0;
	private Handler scrollHandler = new LoginBannerHandler(this);
	// 页面指示小圆点指示
	private LinearLayout indicatorLayout;
	/**
	 * Set by onUserTouchDown and cleared by onUserTouchUp.
	 */
	private boolean userTouching;
	/**
	 * onUserTouchUp clears this flag and turns it into a fresh delayed scroll message.
	 */
	private boolean autoScrollPending;

	// 供unnamed包中的回调类访问
	public static int setCurrentPage(LoginActivity activity, int currentPage) {
		// Returns the value it stores, so a caller can assign it and use it in one expression.
		activity.currentPage = currentPage;
		return currentPage;
	}

	public static boolean isUserTouching(LoginActivity activity) {
		return activity.userTouching;
	}

	public static boolean setAutoScrollPending(LoginActivity activity, boolean autoScrollPending) {
		activity.autoScrollPending = autoScrollPending;
		return autoScrollPending;
	}

	public static int getCurrentPage(LoginActivity activity) {
		return activity.currentPage;
	}

	public static void callUpdateIndicator(LoginActivity activity, int currentPage) {
		activity.updateIndicator(currentPage);
	}

	public static List<View> getPages(LoginActivity activity) {
		return activity.pages;
	}

	public static ViewPager getBannerPager(LoginActivity activity) {
		return activity.bannerPager;
	}

	public static Handler getScrollHandler(LoginActivity activity) {
		return activity.scrollHandler;
	}

	public static void callUserTouchDown(LoginActivity activity) {
		activity.onUserTouchDown();
	}

	public static void callUserTouchUp(LoginActivity activity) {
		activity.onUserTouchUp();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}

	@Override
	public void init() {

		((BootstrapButton) findViewById(R.id.login_btn))
				.setOnClickListener(new LoginVerifyClickListener(this));

		((Button) findViewById(R.id.login_verification_btn))
				.setOnClickListener(new LoginCheckCodeClickListener(this));

	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.login_activity);

	}

	/**
	 * 初始化视图
	 */
	private void initViews() {
		// 初始化引导页面
		firstPage = LayoutInflater.from(this).inflate(R.layout.guide_page_0,
				null);
		secondPage = LayoutInflater.from(this).inflate(R.layout.guide_page_1,
				null);
		thirdPage = LayoutInflater.from(this).inflate(R.layout.guide_page_2,
				null);

		// 引导界面ViewPager
		bannerPager = (ViewPager) findViewById(R.id.login_view_pager);
		pages.add(firstPage);
		pages.add(secondPage);
		pages.add(thirdPage);

		bannerPager.setAdapter(new LoginBannerPagerAdapter(this, null));

		// 设置自动滚动的滚动头参数
		try {
			// Replaces the pager's private scroller with MyScroller through reflection. If the
			// field is missing or cannot be set, the exception is printed and the pager keeps its
			// default scroller.
			Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
			scrollerField.setAccessible(true);
			MyScroller vpScroller = new MyScroller(this,
					new AccelerateInterpolator());
			scrollerField.set(bannerPager, vpScroller);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// pages must already hold all three views here, because the first call creates one dot per
		// page.
		updateIndicator(currentPage);
		// 开启自动滚动
		scrollHandler.sendEmptyMessageDelayed(0, 3000);
		bannerPager.setCurrentItem(this.currentPage);
		// autoScrollPending is still false, so this only clears userTouching and queues no second
		// scroll message next to the one above.
		this.onUserTouchUp();
		bannerPager.setOnPageChangeListener(new LoginPageChangeListener(this));

		// 设置手动滑动ViewPager开启或关闭自动滚动
		for (int i = 0; i < pages.size(); i++) {
			pages.get(i).setOnTouchListener(new LoginTouchListener(this));
		}
		ScreenManager.getScreenManager().pushActivity(LoginActivity.this);

	}
	
	

	/**
	 * 更新滚动图的指示小点
	 * @param currentPage 当前位置
	 */
	private void updateIndicator(int currentPage) {
		// indicatorLayout being null marks the first call: the dots are built only then, and later
		// calls just swap each dot's drawable.
		if (indicatorLayout == null) {
			// 只需要初始化这个指示小点一次即可
			indicatorLayout = (LinearLayout) findViewById(R.id.indicatorLayout);
			for (int i = 0; i < pages.size(); i++) {
				ImageView ivPointx = new ImageView(this);
				if (i == currentPage) {
					// 选中时的圆点
					ivPointx.setImageResource(R.drawable.indicator_current_dot);
				} else {
					// 未选中时的圆点
					ivPointx.setImageResource(R.drawable.indicator_dot);
				}
				LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// Two dip on each side, converted to pixels for the screen density.
				imageViewLayoutParams.leftMargin = Common.dip2px(this, 2);
				imageViewLayoutParams.rightMargin = Common.dip2px(this, 2);
				ivPointx.setLayoutParams(imageViewLayoutParams);
				indicatorLayout.addView(ivPointx);
			}
		} else {
			// Relies on child i of indicatorLayout matching page i, which holds because the dots
			// were added in page order.
			for (int i = 0; i < pages.size(); i++) {
				if (i == currentPage) {
					// 选中时的圆点
					((ImageView) indicatorLayout.getChildAt(i))
							.setImageResource(R.drawable.indicator_current_dot);
				} else {
					// 未选中时的圆点
					((ImageView) indicatorLayout.getChildAt(i))
							.setImageResource(R.drawable.indicator_dot);
				}
			}
		}
	}

	/**
	 * 手指触碰Viewpager时用户开始手动滑动，暂停自动滚动
	 */
	private void onUserTouchDown() {
		userTouching = true;
	}

	/**
	 * 恢复自动滚动
	 */
	private  void onUserTouchUp() {
		userTouching = false;
		if (autoScrollPending){
			autoScrollPending = false;
			// Uses the same message 0 and 3000 ms delay as the initial start in initViews.
			scrollHandler.sendEmptyMessageDelayed(0, 3000);
		}	
	}
}
