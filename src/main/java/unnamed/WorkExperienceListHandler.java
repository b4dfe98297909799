/*
 * Handles the reply to loading the work-experience list. It stores the response on the list
 * screen, then on success shows the list view and refreshes it; otherwise it hides the list and
 * list layout and shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.ExperienceListActivity;
import wellaza.bean.WorkExperienceListResp;

public class WorkExperienceListHandler extends Handler {

	final ExperienceListActivity activity;

	public WorkExperienceListHandler(ExperienceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Stored before the success check, so refresh and later deletions read this response.
		ExperienceListActivity.setResponse(activity,
				(WorkExperienceListResp) msg.obj);
		if (ExperienceListActivity.getResponse(activity).success == 1) {
			ExperienceListActivity.getListView(activity).setVisibility(View.VISIBLE);
			ExperienceListActivity.getListLayout(activity).setVisibility(View.GONE);
			ExperienceListActivity.getEmptyLayout(activity).setVisibility(View.GONE);
			ExperienceListActivity.refresh(activity);
			// Returning here keeps the failure visibility settings below from running after a
			// success.
			return;
		}
		ExperienceListActivity.getListView(activity).setVisibility(View.GONE);
		ExperienceListActivity.getListLayout(activity).setVisibility(View.GONE);
		ExperienceListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
	}
}
