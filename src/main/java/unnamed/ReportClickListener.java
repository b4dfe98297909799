/*
 * Posts a report request with the viewed user as to_user_id and the stored current user as
 * from_user_id, sends the CommenUpdateResp to the activity's reportHandler, then closes the report
 * dialog.
 */
package unnamed;

import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class ReportClickListener implements View.OnClickListener {
	final FriendInfoActivity activity;

	public ReportClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		LinkedHashMap<String, String> queryParams = new LinkedHashMap<String, String>();
		queryParams.put("to_user_id", activity.targetUserId);
		queryParams.put("from_user_id", SharedPreferenceUtil
				.getInfoString(activity, "userId"));

		CommonController.getInstance().post("http://www.server.example/UserV1/addReportList", queryParams,
				activity, activity.reportHandler,
				CommenUpdateResp.class);
		// The dialog is dismissed as soon as the post call returns, before any reply is handled.
		activity.reportDialog.dismiss();
	}
}
