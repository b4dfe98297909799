/*
 * Submit handler for the feedback form. It reads the app version name, OS release and device
 * brand, trims the feedback text, and if any text remains posts all of them without a progress
 * dialog to the screen's handler; empty text only shows a warning.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import wellaza.FeedBackActivity;
import wellaza.bean.FeedBackResp;
import wellaza.controller.CommonController;
import wellaza.util.MentionUtil;

import java.util.LinkedHashMap;

public class FeedBackSubmitListener implements View.OnClickListener {

	final FeedBackActivity activity;

	public FeedBackSubmitListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PackageManager pManager = activity.getPackageManager();
		// Sent as the version if the package lookup throws, so that failure does not stop the
		// submit.
		String packagerName = "未知";
		String osVersion = Build.VERSION.RELEASE;
		String phoneBrand = Build.BRAND;
		try {
			// Flags 0 asks only for basic package info, which is enough to read versionName.
			packagerName = pManager.getPackageInfo(activity.getPackageName(),
					0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		String content = FeedBackActivity.getContentEdit(activity).getText().toString()
				.trim();
		// The text is trimmed first, so input of only spaces or newlines counts as empty.
		if (TextUtils.isEmpty(content))
			MentionUtil.showToast(activity, "内容不能为空");
		else {
			LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
			map.put("content", content);
			// Both type and client_type carry the same fixed platform value.
			map.put("type", "android");
			map.put("version", packagerName);
			map.put("os", osVersion);
			map.put("mobile_brand", phoneBrand);
			map.put("client_type", "android");
			// The reply goes to the screen's handler, which closes it only once the post succeeded.
			CommonController.getInstance().postNoProgressDialog(
					"http://www.jobs.example/userV1/addFeedback",
					map, activity, FeedBackActivity.getHandler(activity), FeedBackResp.class);
		}
	}
}
