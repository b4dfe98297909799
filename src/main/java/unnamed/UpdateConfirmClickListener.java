/*
 * Confirm button of the update dialog. It shows a downloading toast, starts UpdateService with the
 * download URL and version, and then closes myDialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import wellaza.SettingActivity;
import wellaza.bean.UpdateResp;
import wellaza.service.UpdateService;

public class UpdateConfirmClickListener implements OnClickListener{
	
	final SettingActivity activity;
	final UpdateResp updateResp;

	public UpdateConfirmClickListener(SettingActivity settingActivity, UpdateResp updateResp) {
		activity = settingActivity;
		this.updateResp = updateResp;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(activity, "发现新版本，下载中...", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(activity, UpdateService.class);
        // The URL comes from the activity, while the version comes from the UpdateResp given at
        // construction, so updateResp.list must be non-null.
        intent.putExtra("update_url", SettingActivity.getUpdateUrl(activity)); //得到apk   download路径 
        intent.putExtra("update_version", updateResp.list.version); // 得到版本 version 信息
        activity.startService(intent);
        activity.myDialog.dismiss();
	}
}
