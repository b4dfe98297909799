/*
 * Confirm action of the pay-to-talk dialog. It posts the current and viewed user ids to the
 * payTalk endpoint, sends the reply to the activity's follow handler, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

class PayTalkConfirmListener implements View.OnClickListener {
		final PayTalkHandler handler;

		PayTalkConfirmListener(PayTalkHandler handler) {
			this.handler = handler;
		}

		@Override
		public void onClick(View v) {

			LinkedHashMap<String, String> queryParams = new LinkedHashMap<String, String>();
			queryParams.put(
					"from_user_id",
					SharedPreferenceUtil.getInfoString(handler.activity,
							"userId"));
			queryParams.put("to_user_id", handler.activity.targetUserId);
			CommonController.getInstance().post(
					"http://www.server.example/UserV1/payTalk", queryParams,
					handler.activity, FriendInfoActivity.getFollowHandler(handler.activity), CommenUpdateResp.class);
			// pendingDialog is the MyDialog that PayTalkHandler created with this listener, so the
			// dialog closes as soon as the request is sent.
			handler.activity.pendingDialog.dismiss();
		}
	}
