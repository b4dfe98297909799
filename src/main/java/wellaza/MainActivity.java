package wellaza;

import android.graphics.Color;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import wellaza.fragment.CircleFragmentWithViewPager;
import wellaza.fragment.FoundFragment;
import wellaza.fragment.MyCenterFragment;
import wellaza.fragment.MyConversationFragment;
import wellaza.util.CurrentBottomState;
import wellaza.util.ScreenManager;
import wellaza.util.SharedPreferenceUtil;

import io.rong.imkit.RongIM;

import unnamed.MainCircleTabClickListener;
import unnamed.MainConversationTabClickListener;
import unnamed.MainFoundTabClickListener;
import unnamed.MainHandler;
import unnamed.MainTabMyClickListener;
import unnamed.RongConnectCallback;

/**
 * The main screen: four tabs (circle, messages, find, my centre) over a bottom bar. Each tab's
 * fragment is made and added the first time its tab is chosen, then only shown and hidden.
 */
public class MainActivity extends BaseActivity {

	/** Set by the first back press; a second one within two seconds leaves the app. */
	private static boolean isBackPressedOnce = false;

	/**
	 * Receives the delayed message sent by the first back press.
	 */
	private Handler handler = new MainHandler(this);
	private View bottomTab;
	private View circleTab;
	private Fragment currentFragment;
	private CircleFragmentWithViewPager circleFragment;
	private MyConversationFragment conversationFragment;
	private FoundFragment foundFragment;
	private MyCenterFragment myCenterFragment;
	/**
	 * The added flags tell whether a tab's fragment must still be added or only shown.
	 */
	private boolean isCircleAdded;
	private boolean isConversationAdded;
	private boolean isFoundAdded;
	private boolean isMyCenterAdded;

	/**
	 * Static and takes the activity, so it returns the support manager and does not override the
	 * platform method.
	 */
	public static FragmentManager getFragmentManager(MainActivity activity) {
		return activity.getSupportFragmentManager();
	}

	public static Fragment getCurrentFragment(MainActivity activity) {
		return activity.currentFragment;
	}

	public static void setCurrentFragment(MainActivity activity, Fragment fragment) {
		activity.currentFragment = fragment;
	}

	public static CircleFragmentWithViewPager getCircleFragment(MainActivity activity) {
		return activity.circleFragment;
	}

	public static void setCircleFragment(MainActivity activity, CircleFragmentWithViewPager fragment) {
		activity.circleFragment = fragment;
	}

	public static boolean isCircleAdded(MainActivity activity) {
		return activity.isCircleAdded;
	}

	public static void setCircleAdded(MainActivity activity, boolean added) {
		activity.isCircleAdded = added;
	}

	public static MyConversationFragment getConversationFragment(MainActivity activity) {
		return activity.conversationFragment;
	}

	public static void setConversationFragment(MainActivity activity, MyConversationFragment fragment) {
		activity.conversationFragment = fragment;
	}

	public static boolean isConversationAdded(MainActivity activity) {
		return activity.isConversationAdded;
	}

	public static void setConversationAdded(MainActivity activity, boolean added) {
		activity.isConversationAdded = added;
	}

	public static FoundFragment getFoundFragment(MainActivity activity) {
		return activity.foundFragment;
	}

	public static void setFoundFragment(MainActivity activity, FoundFragment fragment) {
		activity.foundFragment = fragment;
	}

	public static boolean isFoundAdded(MainActivity activity) {
		return activity.isFoundAdded;
	}

	public static void setFoundAdded(MainActivity activity, boolean added) {
		activity.isFoundAdded = added;
	}

	public static MyCenterFragment getMyCenterFragment(MainActivity activity) {
		return activity.myCenterFragment;
	}

	public static void setMyCenterFragment(MainActivity activity, MyCenterFragment fragment) {
		activity.myCenterFragment = fragment;
	}

	public static boolean isMyCenterAdded(MainActivity activity) {
		return activity.isMyCenterAdded;
	}

	public static void setMyCenterAdded(MainActivity activity, boolean added) {
		activity.isMyCenterAdded = added;
	}

	public static void setBackPressedOnce(boolean pressed) {
		isBackPressedOnce = pressed;
	}

	public static void showCircleFragment(MainActivity activity) {
		activity.showCircleFragment();
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_main);
	}

	@Override
	public void init() {
		ScreenManager.getScreenManager().pushActivity(this);
		bottomTab = findViewById(R.id.bottom_tab);
		circleTab = findViewById(R.id.main_tab_circle);
		circleTab.setOnClickListener(new MainCircleTabClickListener(this));
		findViewById(R.id.main_tab_message).setOnClickListener(new MainConversationTabClickListener(this));
		findViewById(R.id.main_tab_found).setOnClickListener(new MainFoundTabClickListener(this));
		findViewById(R.id.main_tab_my).setOnClickListener(new MainTabMyClickListener(this));
		// Runs after circleTab is found. On first start currentFragment is null, so this adds the
		// circle fragment instead of clicking the tab.
		showCircleFragment();
		// 登录融云
		String token = SharedPreferenceUtil.getInfoString(this, "rcloud_token");
		// Connects only when a token is stored. Without one the connect step is skipped.
		if (!TextUtils.isEmpty(token)) {
			RongIM.connect(token, new RongConnectCallback(this));
		}
	}

	/** Shows the circle tab; the first call adds it as the current tab. */
	private void showCircleFragment() {
		// Once a fragment exists, the tab's own click listener switches tabs, so a second circle
		// fragment is never added.
		if (currentFragment != null) {
			circleTab.performClick();
			return;
		}
		circleFragment = new CircleFragmentWithViewPager();
		currentFragment = circleFragment;
		isCircleAdded = true;
		// The circle fragment is added under the tag "one".
		getSupportFragmentManager().beginTransaction().add(R.id.activity_main_home, circleFragment, "one").commit();
		CurrentBottomState.changeBottomButtonsState(this, 1);
	}

	/** The bottom bar under the circle guide's dark cover. */
	public void bottomGray() {
		bottomTab.setBackgroundColor(Color.GRAY);
	}

	public void bottomWhite() {
		bottomTab.setBackgroundColor(Color.WHITE);
	}

	@Override
	public void onBackPressed() {
		// On a second press while the flag is set, the normal back handling finishes the screen.
		if (isBackPressedOnce) {
			super.onBackPressed();
			return;
		}
		// The flag is static, so it outlives this activity instance. It is cleared only through
		// setBackPressedOnce.
		isBackPressedOnce = true;
		Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
		// MainHandler gets message 0 after 2000 ms.
		handler.sendEmptyMessageDelayed(0, 2000);
	}
}
