package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Builds an activity PendingIntent from an intent chain, keeping only the final intent.
 */
public class NotificationIntentFactory implements PendingIntentCreator {
    @Override // unnamed.PendingIntentCreator
    public PendingIntent createPendingIntent(Context context, Intent[] intents, int requestCode, int flags, Bundle bundle) {
        // Only the last intent is used; it is started as a new task.
        Intent intent = new Intent(intents[intents.length - 1]);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed when starting an activity from a
        // non-activity context.
        intent.addFlags(268435456);
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
