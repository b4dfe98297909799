/*
 * Turns each published push message into a broadcast for the app named in it. The payload is
 * parsed by parsePushMessage into a Bundle; if the target package is uninstalled, this is reported
 * through notifyPackageUninstalled, and the Bundle is then broadcast to that package all the same.
 * Null messages, null payloads and unparsable JSON are logged and dropped.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import io.rong.common.DeviceUtils;
import io.rong.common.RLog;
import io.rong.push.PushClient;
import io.rong.push.PushContext;
import io.rong.push.PushProtocalStack.PublishMessage;

import org.json.JSONException;

class PushMessageListener implements PushClient.ClientListener {
    final PushConnectionHandler owner;

    PushMessageListener(PushConnectionHandler owner) {
        this.owner = owner;
    }

    public void messageArrived(PublishMessage message) {

        Intent intent = new Intent();
        if (message != null && message.getDataAsString() != null) {
            Log.i("PushService", message.getDataAsString());

            Bundle bundle;
            try {
                bundle = owner.parsePushMessage(message.getDataAsString());
            } catch (JSONException e) {
                System.err.println("Error json string!");
                e.printStackTrace();
                return;
            }

            Log.i("PushService", "the package name is " + bundle.getString("packageName"));
            intent.setAction("io.rong.push.message");
            String packageName = bundle.getString("packageName");
            if (packageName == null) {
                RLog.i(this, "messageArrived", "packageName is null!!!!");
            } else {
                // The report needs tId, the device id and appId, and tId is sent as the user id;
                // any exception from it is printed, and the broadcast still follows.
                if (PushContext.getInstance().isPackageUninstalled(packageName)) {
                    String userId = bundle.getString("tId");
                    String deviceId = DeviceUtils.getDeviceId(owner.service);
                    String appKey = bundle.getString("appId");
                    if (userId != null && deviceId != null && appKey != null && packageName != null) {
                        try {
                            owner.notifyPackageUninstalled(userId, deviceId, appKey, packageName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // setPackage limits delivery of the broadcast to the target app.
                intent.setPackage(bundle.getString("packageName"));
                if (Build.VERSION.SDK_INT >= 12) {
                    // 32 is Intent.FLAG_INCLUDE_STOPPED_PACKAGES, added in API 12, so an app in
                    // the stopped state still receives the broadcast.
                    intent.setFlags(32);
                }

                intent.putExtras(bundle);
                owner.service.sendBroadcast(intent);
            }
        } else {
            RLog.i(owner.service, "Received", "the message received from server is null!!!");
        }
    }

}
