/*
 * Posts the current and viewed user ids to the add-message-count endpoint, without a progress
 * dialog, after checking the loaded profile. The reply goes as a CommenUpdateResp to the
 * activity's tagHandler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.controller.CommonController;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class MessageCountClickListener implements View.OnClickListener{
	final FriendInfoActivity activity;

	public MessageCountClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Until the profile reply arrives, infoResp is null and the click does nothing.
		if(activity.infoResp != null){
			// A fuser_is_silence value of "1" blocks the request and only shows a toast; any other
			// value, null included, lets the request through.
			if(TextUtils.equals(activity.infoResp.list.fuser_is_silence, "1")){
				MentionUtil.showToast(activity, "您已经被禁言，找群主或者联系客服吧");
			}else{
				LinkedHashMap<String, String> queryParams = new LinkedHashMap<String, String>();
				queryParams.put("to_user_id",
						activity.targetUserId);
				queryParams.put("from_user_id", SharedPreferenceUtil
						.getInfoString(activity, "userId"));
				CommonController.getInstance().postNoProgressDialog(
						"http://www.server.example/UserV1/addUserMessageCount",
						queryParams,
						activity,
						activity.tagHandler,
						CommenUpdateResp.class);
			}
			
		}
	}
}
