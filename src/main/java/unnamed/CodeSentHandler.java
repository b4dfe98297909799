/*
 * Shows the outcome of a verification code request as a toast on the activity.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.VerifyWithoutPasswordActivity;
import wellaza.bean.CheckCodeResp;
import wellaza.util.MentionUtil;

public class CodeSentHandler extends Handler {
    final VerifyWithoutPasswordActivity activity;

    public CodeSentHandler(VerifyWithoutPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a CheckCodeResp; any other type throws ClassCastException, and a null
        // obj throws when its field is read.
        CheckCodeResp checkCodeResp = (CheckCodeResp) msg.obj;
        // success 1 means the code was sent; any other value shows the server's error text.
        if (checkCodeResp.success == 1) {
            MentionUtil.showToast(activity, "验证码已发送，请等待");
        } else {
            MentionUtil.showToast(activity, checkCodeResp.error);
        }
    }
}
