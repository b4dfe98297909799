/*
 * Click handler that checks the entered phone number and then submits it with the resume id to the
 * server. The reply goes to the activity's handler, which handles the result.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import wellaza.ChangePhoneActivity;
import wellaza.bean.BaseBean;
import wellaza.controller.CommonController;
import wellaza.util.MentionUtil;

public class ChangePhoneSaveListener implements OnClickListener {

	final ChangePhoneActivity activity;

	public ChangePhoneSaveListener(ChangePhoneActivity changePhoneActivity) {
		this.activity = changePhoneActivity;
	}

	@Override
	public void onClick(View v) {
		// Every space is removed, inner ones too, so "12 34 56" is sent as "123456".
		String mobile = ChangePhoneActivity.getInputEdit(activity).getText().toString().trim()
				.replaceAll(" ", "");
		if (TextUtils.isEmpty(mobile)) {
			// Empty input, including input that was only spaces, shows a "phone number cannot be
			// empty" toast and sends no request.
			MentionUtil.showToast(activity, "手机号不能为空");
		} else {
			// The values are written into the activity's shared map, so any keys already in that
			// map are posted as well.
			activity.map.put("mobile_phone", mobile);
			activity.map.put("resume_id", activity.getIntent()
					.getStringExtra("resumeid"));
			CommonController.getInstance().post(
					"http://www.resumeapp.example/Discover/updateResume",
					activity.map, activity,
					ChangePhoneActivity.getHandler(activity),
					BaseBean.class);
		}

	}
}
