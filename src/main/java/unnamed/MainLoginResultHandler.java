/*
 * Takes a login result as a BaseBean from the message object. For a non-null result it blanks the
 * stored "checkcode" when the user is not logged in, then shows the circle fragment. A null result
 * is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.MainActivity;
import wellaza.bean.BaseBean;
import wellaza.util.SharedPreferenceUtil;

public class MainLoginResultHandler extends Handler {
    final MainActivity activity;

    public MainLoginResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        BaseBean data = (BaseBean) msg.obj;
        if (data != null) {
            if (!SharedPreferenceUtil.isLogin(activity))
                SharedPreferenceUtil.putInfoString(activity, "checkcode", "");

            MainActivity.showCircleFragment(activity);
        }
    }
}
