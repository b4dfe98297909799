/*
 * Shows the outcome of a voice code request as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.VerifyWithoutPasswordActivity;
import wellaza.bean.CheckCodeResp;
import wellaza.util.MentionUtil;

public class VoiceCallHandler extends Handler {
    final VerifyWithoutPasswordActivity activity;

    public VoiceCallHandler(VerifyWithoutPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        CheckCodeResp getVoiceCodeResp = (CheckCodeResp) msg.obj;
        // success 1 tells the user to answer the incoming voice call, and other values show the
        // server's error; msg.obj must be a CheckCodeResp.
        if (getVoiceCodeResp.success == 1) {
            MentionUtil.showToast(activity, "请注意接听来电语音");
        } else {
            MentionUtil.showToast(activity, getVoiceCodeResp.error);
        }
    }
}
