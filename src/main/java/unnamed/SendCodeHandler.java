/*
 * Shows the result of a send-code request from the CheckCodeResp in msg.obj: a fixed code-sent
 * toast on success 1, otherwise the server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.SetUPUserPasswordActivity;
import wellaza.bean.CheckCodeResp;
import wellaza.util.MentionUtil;

public class SendCodeHandler extends Handler {
	final SetUPUserPasswordActivity activity;

	public SendCodeHandler(SetUPUserPasswordActivity setUPUserPasswordActivity) {
		activity = setUPUserPasswordActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		CheckCodeResp resp = (CheckCodeResp) msg.obj;
		if (resp.success == 1) {
			MentionUtil.showToast(activity, "验证码已发送，请等待");
		} else {
			// Any code other than 1 counts as failure, and resp.error is shown as received.
			MentionUtil.showToast(activity, resp.error);
		}

	}
};
