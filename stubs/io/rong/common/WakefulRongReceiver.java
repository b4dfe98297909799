// Stand-in for the Rong IM library (io.rong.common): a receiver that holds a wake lock while the service it starts runs.
package io.rong.common;

import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * startWakefulService and completeWakefulIntent come from the support library's receiver.
 */
public abstract class WakefulRongReceiver extends WakefulBroadcastReceiver {
}
