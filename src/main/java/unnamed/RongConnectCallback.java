/*
 * Connection callback for RongIM. On success it sets another listener on RongCloudEvent and
 * publishes the user's id, name and logo from shared preferences as RongIM user info. Token and
 * connection errors are only logged.
 */
package unnamed;

import android.net.Uri;

import com.socks.library.KLog;

import wellaza.MainActivity;
import wellaza.event.RongCloudEvent;
import wellaza.util.SharedPreferenceUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class RongConnectCallback extends RongIMClient.ConnectCallback {

    final MainActivity activity;

    public RongConnectCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        // The string received here is passed on, but setRongUserInfo never reads it.
        setRongUserInfo(s);

    }

    @Override
    public void onTokenIncorrect() {
        KLog.d("LoginActivity", "--onTokenIncorrect");
    }

    public void setRongUserInfo(String s) {

        RongCloudEvent.getInstance()
                .setOtherListener();
        String userid = SharedPreferenceUtil.getInfoString(activity, "userId");
        String usericon = SharedPreferenceUtil.getInfoString(activity,
                "user_logo");
        String username = SharedPreferenceUtil.getInfoString(activity,
                "user_name");
        // The same id, name and logo URI go to both the current-user info and the user info cache,
        // and attaching user info to messages is turned on between the two calls.
        RongIM.getInstance().setCurrentUserInfo(
                new UserInfo(userid, username, Uri
                        .parse(usericon)));
        RongIM.getInstance()
                .setMessageAttachedUserInfo(true);
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userid, username, Uri
                .parse(usericon)));
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
        KLog.d("LoginActivity", "--onError" + e);
    }
}
