package wellaza.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the open screens that registered themselves, so a finished login can close the
 * screens that led to it.
 */
public class ScreenManager {

	private static ScreenManager instance;

	private final List<Activity> activityStack = new ArrayList<Activity>();

	private ScreenManager() {
	}

	public static synchronized ScreenManager getScreenManager() {
		if (instance == null) {
			instance = new ScreenManager();
		}
		return instance;
	}

	public void pushActivity(Activity activity) {
		// Removing first keeps each activity in the list once and moves it to the top.
		activityStack.remove(activity);
		activityStack.add(activity);
	}

	/** Finishes the activity and takes it off the stack. */
	public void popActivity(Activity activity) {
		if (activity != null) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
			activityStack.remove(activity);
		}
	}

	/** Finishes every screen on the stack except those of class cls. */
	public void popAllActivityExceptOne(Class<?> cls) {
		// Iterates over a copy, because popActivity removes from the list.
		for (Activity activity : new ArrayList<Activity>(activityStack)) {
			// Only the exact class is kept; subclasses of cls are finished.
			if (!activity.getClass().equals(cls)) {
				popActivity(activity);
			}
		}
	}
}
