/*
 * Submits user feedback with device details. On click it reads the app's version name, the OS
 * release and the device brand, takes the trimmed text from the activity's input box, and posts
 * all of them as a form. Empty input only shows a toast; otherwise a SuggestFinishRunnable is
 * scheduled.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import wellaza.SuggetGoodsActivity;
import wellaza.bean.BaseBean;
import wellaza.controller.CommonController;
import wellaza.util.MentionUtil;

import java.util.LinkedHashMap;

public class SuggestSubmitClickListener implements View.OnClickListener{
	final SuggetGoodsActivity activity;
	
	public SuggestSubmitClickListener(SuggetGoodsActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PackageManager manager = activity.getPackageManager();
		// This fallback label is used when the package lookup below throws NameNotFoundException.
		String version = "未知";
		String phoneVer = android.os.Build.VERSION.RELEASE;
		String mobile = android.os.Build.BRAND;
		try {
			PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);  
			version = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String content = SuggetGoodsActivity.getInputEdit(activity).getText().toString().trim();
		// The text is trimmed first, so input made only of whitespace also counts as empty and
		// sends nothing.
		if(TextUtils.isEmpty(content)){
			MentionUtil.showToast(activity, "内容不能为空");
		}else{
			LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
			map.put("content", content);
			map.put("type", "android");
			map.put("version", version);
			map.put("os", phoneVer);
			map.put("mobile_brand", mobile);
			map.put("client_type", "android");
			CommonController.getInstance().postNoProgressDialog("http://www.service.example/userV1/addDesire", map, activity, new Handler(), BaseBean.class);
			
			// thank the user and close the page one second after submitting
			Handler closeHandler = new Handler();
			// The close is scheduled right after the post is issued, without waiting for the
			// server's reply.
			closeHandler.postDelayed(new SuggestFinishRunnable(this), 1000);
		}
	}

}
