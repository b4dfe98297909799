package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.AppTuiActivity;
import wellaza.bean.AppsResp;
import wellaza.util.MentionUtil;

/**
 * Adds a page of recommended apps to the list, then marks which are installed or downloaded.
 */
public class AppTuiResultHandler extends Handler {
	final AppTuiActivity activity;

	public AppTuiResultHandler(AppTuiActivity activity) {
		this.activity = activity;
	}

	/**
	 * The page is added only when the answer succeeded and carries both a list and page info;
	 * anything else shows the server's error.
	 */
	@Override
	public void handleMessage(Message msg) {
		AppsResp resp = (AppsResp) msg.obj;
		if (resp.success == 1 && resp.list != null && resp.pageInfo != null) {
			AppTuiActivity.addPageData(activity, resp);
			// Install status is checked after the page is added, so the new rows are marked too.
			new AppTuiInstallStatusTask2(activity).run();
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
