/*
 * Timer job that reloads the viewed user's profile. Each run posts the current user id,
 * targetUserId and sessionKey without a progress dialog and sends the MyInfoResp reply to
 * userInfoHandler.
 */
package unnamed;

import wellaza.FriendInfoActivity;
import wellaza.bean.MyInfoResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.TimerTask;

public class UserInfoRefreshTask extends TimerTask {
	
		final FriendInfoActivity activity;
		
		public UserInfoRefreshTask(FriendInfoActivity activity)
		{
			this.activity = activity;
		}
		
		@Override
		public void run() {
			// The parameters are built fresh on every run, so changes to targetUserId or
			// sessionKey between runs are picked up.
			LinkedHashMap<String, String> queryParams = new LinkedHashMap<String, String>();
			queryParams.put(
					"from_user_id",
					SharedPreferenceUtil.getInfoString(activity, "userId"));
			queryParams.put("to_user_id", activity.targetUserId);
			queryParams.put("sessionKey", activity.sessionKey);
			CommonController.getInstance().postNoProgressDialog(
					"http://www.server.example/UserV3/getUserInfo", queryParams, activity,
					activity.userInfoHandler, MyInfoResp.class);
		}
	}
