/*
 * Receives push-related broadcasts and turns each one into work for PushService or CommandService,
 * started through the base class's startWakefulService. Connect, heartbeat and stop-heartbeat
 * actions go to PushService. Version checks, and removal of a package that PushContext recognises,
 * go to CommandService. Connectivity changes are compared with a remembered network type to choose
 * between disconnecting, syncing versions and reconnecting. The PushContext singleton must exist
 * before any action is handled; without it the broadcast is logged and dropped.
 */
package io.rong.push;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import io.rong.common.RLog;
import io.rong.common.WakefulRongReceiver;
import io.rong.imlib.model.AppVersion;

public class PushReceiver extends WakefulRongReceiver {

    /**
     * The last network type seen, using the same codes as status below. It is static, so it
     * carries over between receiver instances in one process. It starts at 2, so the first
     * connectivity broadcast while on WIFI counts as no change.
     */
    private static int networkStatus = 2;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }

        android.util.Log.i("PushReceiver", "Action is:" + action);

        Intent startIntent;

        // This check runs for every action, so the branches below call getInstance after it has
        // been seen non-null.
        if (PushContext.getInstance() == null) {
            RLog.e(this, "onReceive", "PushContext is null!");
            return;
        }

        if ("io.rong.push.Connect".equals(action)) {
            if (PushContext.getInstance() == null) {
                return;
            }
            // Acts only when PushContext reports that this app has the newest version and its
            // network check passes.
            if (PushContext.getInstance().isNewestVersion() && PushContext.getInstance().validateNetworkEnable()) {

                AppVersion runningAppVersion = PushContext.getInstance().getRunningPushServiceVersion();


                // A service is started only when none is recorded as running or this app's push
                // version code is higher. For example, a running code of 4 against a current code
                // of 5 starts it, while 5 against 5 does nothing.
                if (runningAppVersion == null || PushContext.getInstance().getCurrentVersion().getPushVersionCode() > runningAppVersion.getPushVersionCode()) {
                    startIntent = new Intent(context, PushService.class);

                    // The action is copied onto the intent so PushService can tell which command
                    // it received.
                    startIntent.setAction(action);
                    startWakefulService(context, startIntent);
                    RLog.i(this, "ACTION_CONNECT", "run connect");

                }
            }

        } else if ("io.rong.push.StopHeartBeat".equals(action)) {

            startIntent = new Intent(context, PushService.class);
            RLog.i(this, "ACTION_STOP_HEART", "Receive heartbeat action.");
            startIntent.setAction(action);
            startWakefulService(context, startIntent);
        } else if ("io.rong.push.HeartBeat".equals(action)) {

            startIntent = new Intent(context, PushService.class);
            RLog.i(this, "ACTION_HEARTBEAT", "Receive heartbeat action.");
            startIntent.setAction(action);
            startWakefulService(context, startIntent);

        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            RLog.d(this, "CONNECTIVITY_ACTION", "Receive the network change message start ");

            if (PushContext.getInstance() == null) {
                RLog.d(this, "CONNECTIVITY_ACTION", "PushContext does not initialize!");
                return;
            }
            RLog.d(this, "CONNECTIVITY_ACTION", "Receive the network change message end");
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo can return null for a network type the device lacks, which gives a
            // null state here.
            NetworkInfo.State wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) == null ? null : connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();

            NetworkInfo.State mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) == null ? null : connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();


            // 2 = WIFI, 1 = MOBILE, 0 = no network
            int status;

            // WIFI wins when both networks are connected; any state other than CONNECTED,
            // including null, falls through to the next test.
            if (wifi != null && wifi == NetworkInfo.State.CONNECTED) {

                status = 2;
                RLog.i(this, "STATUS_WIFI", "mStatus is " + networkStatus + ",the network has changed to be WIFI");
            } else if (mobile != null && mobile == NetworkInfo.State.CONNECTED) {
                RLog.i(this, "STATUS_MOBILE", "mStatus is " + networkStatus + ",the network has changed to be MOBILE");

                status = 1;
            } else {
                RLog.i(this, "STATUS_ERROR", "mStatus is " + networkStatus + ",the network has changed to be ERROR");

                status = 0;
            }

            // Only a change of type triggers action. For example, a previous value of 2 (WIFI)
            // followed by a connected mobile network gives 1, so the code reconnects; a repeated
            // WIFI broadcast only logs.
            if (status != networkStatus) {

                // Losing every network cancels the heartbeat first, then asks PushService to
                // disconnect.
                if (status == 0) {
                    RLog.i(this, "STATUS_ERROR", "No network! Stop the heart beat!!");
                    PushContext.getInstance().cancelHeartbeat();
                    startIntent = new Intent(context, PushService.class);
                    startIntent.setAction("io.rong.push.Disconnect");
                    startWakefulService(context, startIntent);
                } else if (PushContext.getInstance().validateNeedSyncVersion()) {
                    PushContext.getInstance().sendSyncVersionCommand(context);
                } else {
                    PushContext.getInstance().sendConnectCommand(context, null);
                }
                RLog.i(this, "The network type has been changed.", "Notify the service to re-connect");
            } else {
                RLog.i(this, "CONNECTIVITY_ACTION", "The network is same as before, do nothing!!");
            }

            // Recorded after acting, so the next broadcast is compared against this one.
            networkStatus = status;
        } else if ("io.rong.push.check_version".equals(action)) {
            // Version checks run in CommandService rather than PushService.
            startIntent = new Intent(context, CommandService.class);

            startIntent.setAction(action);
            startWakefulService(context, startIntent);

        } else if (Intent.ACTION_USER_PRESENT.equals(action) || Intent.ACTION_POWER_CONNECTED.equals(action) || Intent.ACTION_POWER_DISCONNECTED.equals(action)) {

            RLog.i(this, "receive action USER_PRESENT", "USER_PRESENT");
            // Screen unlock and power plug events reconnect only when this app holds the newest
            // version.
            if (PushContext.getInstance().isNewestVersion()) {
                RLog.i(this, "USER_PRESENT.No push running.reconnect.", "reconnect");
                PushContext.getInstance().sendConnectCommand(context, null);
            }
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {

            // strip the "package:" prefix of the data URI
            String packageName = intent.getDataString().substring(8);

            RLog.i(this, "ACTION", "PACKAGE_REMOVED:" + packageName);

            // Only the removal of an app that PushContext recognises triggers a version check,
            // sent to CommandService like the check_version action.
            if (PushContext.getInstance().isRongApplication(packageName)) {
                RLog.i(this, "ACTION_PACKAGE_REMOVED", "the package removed is rong app, syncVersion");
                startIntent = new Intent(context, CommandService.class);
                startIntent.setAction("io.rong.push.check_version");
                startWakefulService(context, startIntent);
            }
        }
    }
}
