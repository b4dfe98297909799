/*
 * Handles the register reply after resuming JPush delivery. success 1 stores the returned token
 * and the phone and moves on to RegisterActivity. success 4 moves to the check-code login screen.
 * Both of these also finish the current activity, and any other value shows the error.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import wellaza.CheckCodeLoginActivity;
import wellaza.RegisterActivity;
import wellaza.VerifyWithoutPasswordActivity;
import wellaza.bean.CheckCodeResp;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

public class RegisterResultHandler2 extends Handler {
    final VerifyWithoutPasswordActivity activity;

    public RegisterResultHandler2(VerifyWithoutPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        CheckCodeResp registerResp = (CheckCodeResp) msg.obj;
        // Push is resumed before the result is checked, so it also happens when registration
        // fails.
        JPushInterface.resumePush(activity);
        if (registerResp.success == 1) {
            if (!TextUtils.isEmpty(registerResp.message)) {
                Toast
                        .makeText(activity, registerResp.message, Toast.LENGTH_SHORT)
                        .show();
            }
            Intent intent = new Intent(activity, RegisterActivity.class);
            // The token is stored under the userId key, and registerResp.list must be non-null
            // here or this line throws.
            SharedPreferenceUtil.putInfoString(activity, "userId", registerResp.list.token);
            SharedPreferenceUtil.putInfoString(activity, "phone", VerifyWithoutPasswordActivity.getMobile(activity));
            activity.startActivity(intent);
            activity.finish();
        } else if (registerResp.success == 4) {
            if (!TextUtils.isEmpty(registerResp.message)) {
                Toast
                        .makeText(activity, registerResp.message, Toast.LENGTH_SHORT)
                        .show();
            }
            activity.openActivity(CheckCodeLoginActivity.class);
            activity.finish();
        } else {
            // Reached for every success value other than 1 and 4.
            MentionUtil.showToast(activity, registerResp.error);
        }
    }
}
