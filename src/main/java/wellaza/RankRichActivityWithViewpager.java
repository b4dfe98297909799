/*
 * Shows a three-tab ranking screen: a ViewPager of three RankRichViewItem pages under tabs, with a
 * cursor image that slides between them. init sets the title and back arrow, binds the tab
 * listeners, and measures the cursor before building the pages. That order means the cursor
 * offsets exist before the page-change listener is attached. Only page 0 loads data at setup, with
 * the "new" key. Static accessors let classes holding only the activity read and set the current
 * tab, read the offsets and pages, and run the private animation and tab coloring.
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
import wellaza.view.RankRichViewItem;

import java.util.ArrayList;

import unnamed.RankRichBackListener;
import unnamed.RankRichPageChangeListener;
import unnamed.RankRichTabMonthListener;
import unnamed.RankRichTabNewListener;
import unnamed.RankRichTabTotalListener;

public class RankRichActivityWithViewpager extends BaseActivity{
	private ViewPager viewPager; 
	private ArrayList<View> pageViews = new ArrayList<View>(); 
	private RankRichActivityWithViewpager$MyPagerAdapter pagerAdapter; 
	private TextView titleText;
	private ImageView backView;
	private TextView newTab;
	private ImageView cursorView;
	/**
	 * Pixel width of the rank_cursor bitmap, measured in initCursor.
	 */
	private int bitmapWidth;
	/**
	 * Gap left of the cursor that centres it in the first third of the screen; returned by
	 * getIndicatorEnd.
	 */
	private int initialOffset;
	/**
	 * Distance between matching points of neighbouring tabs, about a third of the screen; returned
	 * by getIndicatorStart.
	 */
	private int tabStep;
	private int thirdTabOffset;
	/**
	 * Changed only through setCurrentTab, and 0 until then.
	 */
	private int currentPosition;
	private ArrayList<RankRichViewItem> viewItems = new  ArrayList<RankRichViewItem>();
	
	@Override
	public void init(){
		viewPager = (ViewPager) findViewById(R.id.rankrich_viewpager);
		titleText = (TextView) findViewById(R.id.nav_top_title);
        titleText.setText("土豪榜");
        backView = (ImageView) findViewById(R.id.nav_top_back);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new RankRichBackListener(this));
        newTab = (TextView)findViewById(R.id.new_order);
        newTab.setText("今日排行");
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
			RankRichViewItem item = new RankRichViewItem();
			View view = item.getView(getLayoutInflater());
			// only the first page loads its data up front
			if(i < 1){
				item.initData(this,map,imageLoader,mCache,"new");
			}
			// Views and items are added at the same index, so pager position i maps to viewItems
			// entry i.
			pageViews.add(view);
			viewItems.add(item);
		}
		// The adapter holds a reference to this same list, which is complete by this point.
		pagerAdapter = new RankRichActivityWithViewpager$MyPagerAdapter(this,pageViews);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new RankRichPageChangeListener(this));
	}
	
	/**
	 * @param currColor Index of Current Page
	 * **/
	private void updateTabColors(int currColor) {
		
		// Any value outside 0 to 2 leaves all three colors unchanged; the chosen tab takes
		// theme_color, and the other two take item_text.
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
		findViewById(R.id.new_order).setOnClickListener(new RankRichTabNewListener(this));
		findViewById(R.id.month_order).setOnClickListener(new RankRichTabMonthListener(this));
		findViewById(R.id.total_order).setOnClickListener(new RankRichTabTotalListener(this));
	}
	
	/**
	 * 初始化每个tab上的游标
	 */
	private void initCursor() {
		
		cursorView = (ImageView) findViewById(R.id.cursor);
		bitmapWidth = BitmapFactory.decodeResource(getResources(),
				R.drawable.rank_cursor).getWidth();
		int screenWidth = ScreenInfo.getScreenInfo(this).widthPixels;
		// Example: a 1080 px screen and a 120 px cursor give (360 - 120) / 2 = 120. Integer
		// division drops any remainder of screenWidth / 3, and a cursor wider than a third makes
		// the offset negative.
		initialOffset = (screenWidth / 3 - bitmapWidth) / 2;
		Matrix matrix = new Matrix();
		matrix.postTranslate(initialOffset, 0);
		cursorView.setImageMatrix(matrix);
		// Continuing the example, 120 * 2 + 120 = 360, one full third of the screen.
		tabStep = initialOffset * 2 + bitmapWidth;
		// Offset of the third tab from the first, for example 720 px. Cursor targets are read
		// through getIndicatorCenter.
		thirdTabOffset = tabStep * 2;
	}
	
	/**
	 * 滑动当前tab游标
	 */
	private void startCursorAnimation(float start, int toX) {
		// Moves from start to toX pixels on x, relative to the cursor's laid-out position, over
		// 200 ms; fill-after keeps it drawn at toX afterwards, though its layout position does not
		// change.
		TranslateAnimation anim = new TranslateAnimation(start, toX, 0, 0);
		anim.setDuration(200);
		anim.setFillAfter(true);
		cursorView.startAnimation(anim);
	}

	/**
	 * Each static accessor below takes the activity instance and reads or writes its private
	 * fields, or calls its private methods.
	 */
	public static int getCurrentTab(
			RankRichActivityWithViewpager rankRichActivityWithViewpager) {
		return rankRichActivityWithViewpager.currentPosition;
	}

	public static void moveIndicator(
			RankRichActivityWithViewpager rankRichActivityWithViewpager, float start, int toX) {
		rankRichActivityWithViewpager.startCursorAnimation(start, toX);
	}

	public static void updateTabState(
			RankRichActivityWithViewpager rankRichActivityWithViewpager, int currColor) {
		rankRichActivityWithViewpager.updateTabColors(currColor);
	}

	/**
	 * Returns the one-tab step, tabStep.
	 */
	public static int getIndicatorStart(
			RankRichActivityWithViewpager rankRichActivityWithViewpager) {
		return rankRichActivityWithViewpager.tabStep;
	}

	public static int setCurrentTab(
			RankRichActivityWithViewpager rankRichActivityWithViewpager, int position) {
		rankRichActivityWithViewpager.currentPosition = position;
		return rankRichActivityWithViewpager.currentPosition;
	}

	/**
	 * Returns two tab steps, thirdTabOffset.
	 */
	public static int getIndicatorCenter(
			RankRichActivityWithViewpager rankRichActivityWithViewpager) {
		return rankRichActivityWithViewpager.thirdTabOffset;
	}

	/**
	 * Returns the RankRichViewItem list as a raw ArrayList, in page order.
	 */
	public static ArrayList getFragments(
			RankRichActivityWithViewpager rankRichActivityWithViewpager) {
		return rankRichActivityWithViewpager.viewItems;
	}

	/**
	 * Returns the cursor's starting offset, initialOffset.
	 */
	public static int getIndicatorEnd(
			RankRichActivityWithViewpager rankRichActivityWithViewpager) {
		return rankRichActivityWithViewpager.initialOffset;
	}

	public static ViewPager getViewPager(
			RankRichActivityWithViewpager rankRichActivityWithViewpager) {
		return rankRichActivityWithViewpager.viewPager;
	}

}
