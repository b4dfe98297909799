/*
 * Sends intent resolution, the start check, starting and label lookup through
 * ActivityIntentCompat. For resolveIntent and resolveLabel it falls back to the ActivityIntentHook
 * base behaviour when the compat call returns null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

public class CompatActivityIntentHook extends ActivityIntentHook {
	@Override
	public Intent resolveIntent(Activity activity) {
		Intent result = ActivityIntentCompat.resolveIntent(activity);
		return result != null ? result : getDefaultIntent(activity);
	}

	/**
	 * Gives access to the base class's resolution as the fallback for resolveIntent. Because it is
	 * package-private and not final, a subclass in this package can replace the default.
	 */
	Intent getDefaultIntent(Activity activity) {
		return super.resolveIntent(activity);
	}

	@Override
	public boolean canStartIntent(Activity activity, Intent intent) {
		return ActivityIntentCompat.canStartIntent(activity, intent);
	}

	@Override
	public void startIntent(Activity activity, Intent intent) {
		ActivityIntentCompat.startIntent(activity, intent);
	}

	@Override
	public String resolveLabel(Context context, ActivityInfo activityInfo) {
		String result = ActivityIntentCompat.resolveLabel(activityInfo);
		return result != null ? result : super.resolveLabel(context,
				activityInfo);
	}
}
