package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import wellaza.MarkMeListActivity;
import wellaza.bean.SetStatusResp;

/**
 * Applies the result of a follow request on the mark-me list. On success it writes the returned
 * status into the matching entries, redraws the list and shows a reward dialog if one came back.
 * On failure it toasts the server's error text.
 */
public class MarkMeStatusHandler extends Handler {

	final MarkMeListActivity	activity;

	public MarkMeStatusHandler(MarkMeListActivity markMeListActivity) {
		activity = markMeListActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		SetStatusResp resp = (SetStatusResp) msg.obj;
		if (resp.success == 1) {
			// 更新关注状态
			for (int i = 0; i < MarkMeListActivity.getDisplayList(activity).size(); i++) {
				if (MarkMeListActivity.getDisplayList(activity).get(MarkMeListActivity.getSelectedIndex(activity)).user_id
						.equals(MarkMeListActivity.getDisplayList(activity).get(i).user_id))
					MarkMeListActivity.getDisplayList(activity).get(i).is_mark = resp.list.status;
			}
			MarkMeListActivity.getAdapter(activity).notifyDataSetChanged();
			// The reward dialog is optional; a response without RewardsMsg only updates the list.
			if (resp.list.RewardsMsg != null) {
				MarkMeListActivity.showBonusDialog(activity,
								resp.list.RewardsMsg.line_of_credit,
								resp.list.RewardsMsg.integral,
								resp.list.RewardsMsg.title);
			}
		} else {
			Toast.makeText(activity, resp.error, Toast.LENGTH_SHORT).show();
		}
	}
}
