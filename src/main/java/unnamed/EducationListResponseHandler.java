/*
 * Takes the education list response from msg.obj, stores it on the activity and switches the
 * screen. When success is 1 it shows the list, hides both layouts and refreshes; for any other
 * value it hides the list and shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.EducationListActivity;
import wellaza.bean.EducationListResp;

public class EducationListResponseHandler extends Handler {
	final EducationListActivity activity;

	public EducationListResponseHandler(EducationListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The response is stored before success is checked, so the activity keeps it even on
		// failure. msg.obj must be an EducationListResp.
		EducationListActivity.setResponse(activity,
				(EducationListResp) msg.obj);
		if (EducationListActivity.getResponse(activity).success == 1) {
			EducationListActivity.getListView(activity).setVisibility(
					View.VISIBLE);
			EducationListActivity.getListLayout(activity).setVisibility(
					View.GONE);
			EducationListActivity.getEmptyLayout(activity).setVisibility(
					View.GONE);
			EducationListActivity.refresh(activity);
		} else {
			EducationListActivity.getListView(activity).setVisibility(View.GONE);
			EducationListActivity.getListLayout(activity).setVisibility(
					View.GONE);
			EducationListActivity.getEmptyLayout(activity).setVisibility(
					View.VISIBLE);
		}
	}
}
