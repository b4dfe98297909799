package unnamed;

import android.text.TextUtils;
import android.view.View;

import wellaza.AddUserActivity;
import wellaza.bean.MyInfoResp;
import wellaza.controller.CommonController;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

/**
 * Looks up the user whose id was typed in.
 */
public class AddUserSubmitListener implements View.OnClickListener {
	final AddUserActivity activity;

	public AddUserSubmitListener(AddUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String userId = AddUserActivity.getUserInput(activity).getText().toString().trim();
		if (TextUtils.isEmpty(userId)) {
			MentionUtil.showToast(activity, "请输入用户ID");
			return;
		}
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("from_user_id", SharedPreferenceUtil.getInfoString(activity, "userId"));
		params.put("to_user_id", userId);
		CommonController.getInstance().post("http://www.server.example/UserV3/getUserInfo", params,
				activity, AddUserActivity.getUserHandler(activity), MyInfoResp.class);
	}
}
