package wellaza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import wellaza.service.UpdateService;
import wellaza.util.Common;
import wellaza.util.SharedPreferenceUtil;

/**
 * README's start command: starts the app under Robolectric as a user does (the launcher's
 * SplashActivity, then each screen it opens), with the server stand-in running, and prints each
 * screen reached: its activity and the texts that show. On the main screen it opens the four tabs.
 *
 *   mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.user=2]
 *
 * -Dstart.user=ID: the seeded user ID, signed in before (the prefs the login handlers keep);
 * without it, a new user. Not named *Test: the test suite does not run it.
 */
public class StartApp extends AppTest {

	/** The main screen's tabs, in the order of its bottom bar. */
	static final int[] TABS = { R.id.main_tab_circle, R.id.main_tab_message, R.id.main_tab_found, R.id.main_tab_my };

	@Test
	public void start() {
		// An empty value means no sign-in, so the app starts as for a new user.
		String user = System.getProperty("start.user", "");
		if (!user.isEmpty()) {
			signIn(user);
		}
		Activity screen = launch();
		while (screen != null) {
			print(screen, "");
			if (screen instanceof MainActivity) {
				for (int tab : TABS) {
					screen.findViewById(tab).performClick();
					settle(3000);
					// The tab's second child is taken as its label; any other layout fails with a
					// ClassCastException.
					print(screen, " > " + ((TextView) ((ViewGroup) screen.findViewById(tab)).getChildAt(1)).getText());
				}
				// The run stops at the main screen; nothing it opens is followed.
				return;
			}
			screen = follow(screen);
		}
	}

	/** Keeps what the login handlers keep for user id; a returning user has run this version before. */
	static void signIn(String id) {
		Context app = RuntimeEnvironment.getApplication();
		SharedPreferenceUtil.putInfoBoolean(app, "is_login", true);
		SharedPreferenceUtil.putInfoString(app, "userId", id);
		SharedPreferenceUtil.putInfoString(app, "rcloud_token", "rc-" + id);
		// The current version code marks the user as having run this version before.
		SharedPreferenceUtil.putIntInfo(app, "last_version", Common.getVersionCode(app));
	}

	/** Starts the manifest's launcher as the home screen does. */
	static Activity launch() {
		// Robolectric binds no service by itself: the system would hand out UpdateService's binder.
		Context app = RuntimeEnvironment.getApplication();
		// Bound once per launch; without it, bindService in the app gets no binder.
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName(app, UpdateService.class), Robolectric.setupService(UpdateService.class).onBind(null));
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
	}

	/** Waits up to ten seconds for the screen to start another; that one's intent, or null. */
	static Intent nextIntent(Activity screen) {
		// 200 rounds of 50 ms give ten seconds of looper time, but only about two seconds of real
		// time, from the 10 ms sleeps.
		for (int i = 0; i < 200; i++) {
			Intent next = shadowOf(screen).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			settle(50);
		}
		return null;
	}

	/** Starts the screen that screen opened (null when it opened none). */
	static Activity follow(Activity screen) {
		Intent next = nextIntent(screen);
		if (next == null) {
			return null;
		}
		try {
			// A class that is not an Activity fails in asSubclass with a ClassCastException.
			Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(cls, next).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Lets ms pass, on the main looper's clock and for the requests in flight. */
	static void settle(int ms) {
		// ms is cut to a multiple of 50: settle(1100) runs 22 steps, settle(30) runs none.
		for (int i = 0; i < ms / 50; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				// Real time for request threads, which the looper clock does not move.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The texts of the screen's views that show, in view order. */
	static List<String> texts(Activity screen) {
		List<String> out = new ArrayList<String>();
		collect(screen.getWindow().getDecorView(), out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		// A hidden view hides its whole subtree, so none of it is collected.
		if (!v.isShown()) {
			return;
		}
		// Blank texts are skipped; the others are trimmed and put on one line, so each prints as
		// one line.
		if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
			out.add(((TextView) v).getText().toString().trim().replace('\n', ' '));
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), out);
			}
		}
	}

	private static void print(Activity screen, String tab) {
		System.out.println("== " + screen.getClass().getSimpleName() + tab);
		for (String text : texts(screen)) {
			System.out.println("   " + text);
		}
	}
}
