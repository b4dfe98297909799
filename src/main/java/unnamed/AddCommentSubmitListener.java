package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import wellaza.AddCommentActivity;
import wellaza.bean.SetStatusResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;
import wellaza.util.XiaoMeiApi;

import java.util.LinkedHashMap;

/** Sends the review of a user with the chosen relation; both must be filled in first. */
public class AddCommentSubmitListener implements View.OnClickListener {
	final AddCommentActivity activity;

	public AddCommentSubmitListener(AddCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String relation = AddCommentActivity.getCounterView(activity).getText().toString();
		String content = AddCommentActivity.getCommentEdit(activity).getText().toString().trim();
		if (TextUtils.isEmpty(relation)) {
			Toast.makeText(activity, "请选择关系", Toast.LENGTH_SHORT).show();
			return;
		}
		if (TextUtils.isEmpty(content)) {
			Toast.makeText(activity, "请输入点评内容", Toast.LENGTH_SHORT).show();
			return;
		}
		AddCommentActivity.getSubmitButton(activity).setEnabled(false);
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("user_id", SharedPreferenceUtil.getInfoString(activity, "userId"));
		params.put("to_user_id", AddCommentActivity.getUserId(activity));
		params.put("relation", relation);
		params.put("content", content);
		CommonController.getInstance().post(XiaoMeiApi.ADDVALUATION, params, activity,
				AddCommentActivity.getHandler(activity), SetStatusResp.class);
	}
}
