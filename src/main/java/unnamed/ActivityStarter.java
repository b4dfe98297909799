/*
 * Passes the intents and options bundle straight to Context.startActivities, with no checks of its
 * own.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityStarter {
    public static void startActivities(Context context, Intent[] intentArr, Bundle bundle) {
        context.startActivities(intentArr, bundle);
    }
}
