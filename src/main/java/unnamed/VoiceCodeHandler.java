/*
 * Shows the result of a voice-code request: a prompt to answer an incoming call on success 1,
 * otherwise the server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.SetUPUserPasswordActivity;
import wellaza.bean.CheckCodeResp;
import wellaza.util.MentionUtil;

public class VoiceCodeHandler extends Handler {
	final SetUPUserPasswordActivity activity;

	public VoiceCodeHandler(SetUPUserPasswordActivity setUPUserPasswordActivity) {
		activity = setUPUserPasswordActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		CheckCodeResp resp = (CheckCodeResp) msg.obj;
		if (resp.success == 1) {
			MentionUtil.showToast(activity, "请注意接听来电语音");
		} else {
			// Works the same way as SendCodeHandler; only the success text differs.
			MentionUtil.showToast(activity, resp.error);
		}

	}
};
