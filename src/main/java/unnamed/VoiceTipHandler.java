/*
 * Handler that shows the activity's voice tip view on any message, whatever its what or obj, so
 * even an empty message turns it on.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.SetUPUserPasswordActivity;

public class VoiceTipHandler extends Handler {
	final SetUPUserPasswordActivity activity;

	public VoiceTipHandler(SetUPUserPasswordActivity setUPUserPasswordActivity) {
		activity = setUPUserPasswordActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		SetUPUserPasswordActivity.getVoiceTip(activity).setVisibility(View.VISIBLE);
	};
}
