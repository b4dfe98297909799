/*
 * Handles a delete reply on the list screen. On success it removes the entry at the position
 * stored on that screen, refreshes the adapter, and if no entries remain swaps the list and list
 * layout for the empty layout; any other result only shows a retry message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.ExperienceListActivity;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

public class DeleteExperienceHandler extends Handler {
	final ExperienceListActivity activity;

	public DeleteExperienceHandler(ExperienceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (((BaseBean) msg.obj).success == 1) {
			MentionUtil.showToast(activity, "删除成功");
			// The stored position must still match the deleted row, or a different entry is
			// removed from the list.
			ExperienceListActivity.getResponse(activity).list
					.remove(ExperienceListActivity.getPosition(activity));
			ExperienceListActivity.getAdapter(activity).notifyDataSetChanged();
			// Checked after removal, so deleting the last remaining entry shows the empty state.
			if (ExperienceListActivity.getResponse(activity).list.size() <= 0) {
				ExperienceListActivity.getListView(activity).setVisibility(View.GONE);
				ExperienceListActivity.getListLayout(activity).setVisibility(View.GONE);
				ExperienceListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			}
		} else {
			MentionUtil.showToast(activity, "删除失败，请稍后重试");
		}
	}
}
