/*
 * Click handler that posts the edited self-description together with the resume id taken from the
 * launching intent's resumeid extra. The activity's handler receives the reply.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import wellaza.ChangeSelfActivity;
import wellaza.bean.BaseBean;
import wellaza.controller.CommonController;

public class ChangeSelfSaveListener implements OnClickListener {

	final ChangeSelfActivity activity;

	public ChangeSelfSaveListener(ChangeSelfActivity changeSelfActivity) {
		this.activity = changeSelfActivity;
	}

	@Override
	public void onClick(View v) {
		// Every space is removed, inner ones too, so "a b" is sent as "ab".
		String profile = ChangeSelfActivity.getInputEdit(activity).getText().toString().trim()
				.replaceAll(" ", "");
		// Empty input does nothing at all: no toast and no request.
		if (!TextUtils.isEmpty(profile)) {
			activity.map.put("profile", profile);
			activity.map.put("resume_id", activity.getIntent()
					.getStringExtra("resumeid"));
			CommonController.getInstance().post(
					"http://www.resumeapp.example/Discover/updateResume",
					activity.map, activity,
					ChangeSelfActivity.getHandler(activity),
					BaseBean.class);
		}

	}
}
