/*
 * Handles the delete response on the list screen. When success is 1 it shows a toast, removes the
 * entry at the stored position from the response list and redraws the adapter. If that leaves the
 * list empty, it hides the list views and shows the empty layout; otherwise it shows a retry
 * toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.EducationListActivity;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

public class EducationDeleteResultHandler extends Handler {

	final EducationListActivity activity;

	public EducationDeleteResultHandler(EducationListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj must be a BaseBean, or this cast throws ClassCastException.
		BaseBean response = (BaseBean) msg.obj;
		if (response.success == 1) {
			MentionUtil.showToast(activity, "删除成功");
			// Removes by the index DeleteConfirmClickListener stored before sending the request.
			EducationListActivity.getResponse(activity).list
					.remove(EducationListActivity.getPosition(activity));
			EducationListActivity.getAdapter(activity)
					.notifyDataSetChanged();
			if (EducationListActivity.getResponse(activity).list.size() <= 0) {
				EducationListActivity.getListView(activity)
						.setVisibility(View.GONE);
				EducationListActivity.getListLayout(activity)
						.setVisibility(View.GONE);
				EducationListActivity.getEmptyLayout(activity)
						.setVisibility(View.VISIBLE);
			}
		} else {
			MentionUtil.showToast(activity, "删除失败，请稍后重试");
		}
	}
}
