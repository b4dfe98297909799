/*
 * Declares four operations for an implementer: whether to intercept an activity with its intent,
 * handling that redirect, a title from ActivityInfo, and building an intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

public interface ActivityRedirector {

    boolean shouldIntercept(Activity activity, Intent intent);
    void onRedirect(Activity activity, Intent intent);
    String getTitle(Context context, ActivityInfo activity);
    Intent createIntent(Activity activity);
}
