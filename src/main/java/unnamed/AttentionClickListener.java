/*
 * Sends a follow toggle request for the viewed user. The follow button is disabled, a form with
 * the target and current user ids is posted, and the SetStatusResp reply goes to the activity's
 * main handler.
 */
package unnamed;

import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.bean.SetStatusResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class AttentionClickListener implements View.OnClickListener {
	final FriendInfoActivity activity;

	public AttentionClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// This blocks repeat taps while the request is pending. SetStatusHandler enables the
		// button again when it handles a reply.
		FriendInfoActivity.getFollowButton(activity).setEnabled(false);

		LinkedHashMap<String, String> queryParams = new LinkedHashMap<String, String>();
		queryParams.put("to_user_id", activity.targetUserId);
		queryParams.put("from_user_id", SharedPreferenceUtil
				.getInfoString(activity, "userId"));

		CommonController.getInstance().post("http://www.server.example/UserV2/setAttention", queryParams,
				activity, FriendInfoActivity.getMainHandler(activity),
				SetStatusResp.class);
	}
}
