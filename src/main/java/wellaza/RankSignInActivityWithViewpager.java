/*
 * Shows the sign-in ranking screen using the same rich_main layout and view ids as the rich
 * ranking screen: three RankSignInViewItem pages in a ViewPager, three tabs, and a cursor image
 * that slides between them. init wires the title, back arrow and tab listeners, then computes the
 * cursor geometry. It builds the pages and attaches the page-change listener last. Only page 0
 * loads data at setup, keyed "new". Static accessors let classes holding only the activity read
 * and set the current tab, read the offsets and pages, and trigger the animation and tab colors.
 */
package wellaza;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.util.ScreenInfo;
import wellaza.view.RankSignInViewItem;

import java.util.ArrayList;

import unnamed.RankSignInBackListener;
import unnamed.RankSignInPageChangeListener;
import unnamed.RankSignInTabMonthListener;
import unnamed.RankSignInTabNewListener;
import unnamed.RankSignInTabTotalListener;

public class RankSignInActivityWithViewpager extends BaseActivity{
	private ViewPager viewPager; 
	private ArrayList<View> pageViews = new ArrayList<View>(); 
	private RankSignInActivityWithViewpager$MyPagerAdapter pagerAdapter; 
	private TextView titleText;
	private ImageView backView;
	private ImageView cursorView;
	/**
	 * Pixel width of the rank_cursor bitmap, read once in initCursor.
	 */
	private int bitmapWidth;
	/**
	 * Left gap that centres the cursor under the first tab; exposed as getIndicatorEnd.
	 */
	private int initialOffset;
	/**
	 * One tab's width in pixels, the distance the cursor moves per tab; exposed as
	 * getIndicatorStart.
	 */
	private int tabStep;
	/**
	 * Two tab steps, the cursor offset for the third tab; exposed as getIndicatorCenter.
	 */
	private int thirdTabOffset;
	/**
	 * Written only by setCurrentTab, and 0 until then.
	 */
	private int currentPosition;
	private ArrayList<RankSignInViewItem> viewItems = new  ArrayList<RankSignInViewItem>();
	
	@Override
	public void init(){
		// The view ids are shared with the rich ranking screen because both load rich_main.
		viewPager = (ViewPager) findViewById(R.id.rankrich_viewpager);
		titleText = (TextView) findViewById(R.id.nav_top_title);
        titleText.setText("签到榜");
        backView = (ImageView) findViewById(R.id.nav_top_back);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new RankSignInBackListener(this));
        bindTabClicks();
        initCursor();
        initPages();
	}
	
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.rich_main);
	}
	
	private void initPages(){
		for(int i = 0;i < 3; i++ ){
			RankSignInViewItem item = new RankSignInViewItem();
			View view = item.getView(getLayoutInflater());
			// only the first page loads its data up front
			if(i < 1){
				item.initData(this,map,imageLoader,mCache,"new");
			}
			// Both lists grow at the same index, so pager position i pairs with viewItems entry i.
			pageViews.add(view);
			viewItems.add(item);
		}
		pagerAdapter = new RankSignInActivityWithViewpager$MyPagerAdapter(this,pageViews);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new RankSignInPageChangeListener(this));
	}
	
	/**
	 * @param currColor Index of Current Page
	 * **/
	private void updateTabColors(int currColor) {
		
		// Values other than 0, 1 and 2 fall through and change no color.
		switch (currColor) {
		case 0:
			((TextView) findViewById(R.id.new_order)).setTextColor(getResources()
					.getColor(R.color.theme_color));
			((TextView)findViewById(R.id.month_order)).setTextColor(
					getResources().getColor(R.color.item_text));
			((TextView)findViewById(R.id.total_order)).setTextColor(
					getResources().getColor(R.color.item_text));
			break;
		case 1:
			((TextView)findViewById(R.id.new_order)).setTextColor(
					getResources().getColor(R.color.item_text));
			((TextView) findViewById(R.id.month_order))
					.setTextColor(getResources().getColor(R.color.theme_color));
			((TextView)findViewById(R.id.total_order)).setTextColor(
					getResources().getColor(R.color.item_text));

			break;
		case 2:
			((TextView)findViewById(R.id.new_order)).setTextColor(
					getResources().getColor(R.color.item_text));
			((TextView)findViewById(R.id.month_order)).
					setTextColor(getResources().getColor(R.color.item_text));
			((TextView)findViewById(R.id.total_order)).
					setTextColor(getResources().getColor(R.color.theme_color));
			break;
		}
	}

	private void bindTabClicks() {
		findViewById(R.id.new_order).setOnClickListener(new RankSignInTabNewListener(this));
		findViewById(R.id.month_order).setOnClickListener(new RankSignInTabMonthListener(this));
		findViewById(R.id.total_order).setOnClickListener(new RankSignInTabTotalListener(this));
	}
	
	/**
	 * 初始化每个tab上的游标
	 */
	private void initCursor() {
		
		cursorView = (ImageView) findViewById(R.id.cursor);
		bitmapWidth = BitmapFactory.decodeResource(getResources(),
				R.drawable.rank_cursor).getWidth();
		int screenWidth = ScreenInfo.getScreenInfo(this).widthPixels;
		// Example: a 720 px screen and an 80 px cursor give (240 - 80) / 2 = 80; integer division
		// drops any remainder of screenWidth / 3.
		initialOffset = (screenWidth / 3 - bitmapWidth) / 2;
		Matrix matrix = new Matrix();
		matrix.postTranslate(initialOffset, 0);
		cursorView.setImageMatrix(matrix);
		// Continuing the example, 80 * 2 + 80 = 240, and thirdTabOffset becomes 480.
		tabStep = initialOffset * 2 + bitmapWidth;
		thirdTabOffset = tabStep * 2;
	}
	
	/**
	 * 滑动当前tab游标
	 */
	private void startCursorAnimation(float start, int toX) {
		// Slides over 200 ms relative to the cursor's laid-out position; fill-after holds the
		// drawn image at toX without moving the view's layout position.
		TranslateAnimation anim = new TranslateAnimation(start, toX, 0, 0);
		anim.setDuration(200);
		anim.setFillAfter(true);
		cursorView.startAnimation(anim);
	}

	/**
	 * Each static accessor below works on the passed activity's private fields or private methods.
	 */
	public static int getCurrentTab(
			RankSignInActivityWithViewpager rankSignInActivityWithViewpager) {
		return rankSignInActivityWithViewpager.currentPosition;
	}

	public static void moveIndicator(
			RankSignInActivityWithViewpager rankSignInActivityWithViewpager, float start, int toX) {
		rankSignInActivityWithViewpager.startCursorAnimation(start, toX);
	}

	public static void updateTabState(
			RankSignInActivityWithViewpager rankSignInActivityWithViewpager, int currColor) {
		rankSignInActivityWithViewpager.updateTabColors(currColor);
	}

	public static int getIndicatorStart(
			RankSignInActivityWithViewpager rankSignInActivityWithViewpager) {
		return rankSignInActivityWithViewpager.tabStep;
	}

	public static int setCurrentTab(
			RankSignInActivityWithViewpager rankSignInActivityWithViewpager, int position) {
		rankSignInActivityWithViewpager.currentPosition = position;
		return rankSignInActivityWithViewpager.currentPosition;
	}

	public static int getIndicatorCenter(
			RankSignInActivityWithViewpager rankSignInActivityWithViewpager) {
		return rankSignInActivityWithViewpager.thirdTabOffset;
	}

	/**
	 * Returns the RankSignInViewItem list as a raw ArrayList, in page order.
	 */
	public static ArrayList getFragments(
			RankSignInActivityWithViewpager rankSignInActivityWithViewpager) {
		return rankSignInActivityWithViewpager.viewItems;
	}

	public static int getIndicatorEnd(
			RankSignInActivityWithViewpager rankSignInActivityWithViewpager) {
		return rankSignInActivityWithViewpager.initialOffset;
	}

	public static ViewPager getViewPager(
			RankSignInActivityWithViewpager rankSignInActivityWithViewpager ) {
		return rankSignInActivityWithViewpager.viewPager;
	}

}
