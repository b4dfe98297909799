/*
 * Applies a status-change response to the store's job list. On success it writes the returned
 * status into the item at the current job index and refreshes the adapter. If rewards came back,
 * it shows a bonus dialog; otherwise it toasts the error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.StoreActivity;
import wellaza.bean.CircleGroupItem;
import wellaza.bean.SetStatusResp;
import wellaza.util.MentionUtil;

public class SetStatusHandler2 extends Handler {

	final StoreActivity activity;

	public SetStatusHandler2(StoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		SetStatusResp resp = (SetStatusResp) msg.obj;
		if (resp.success == 1) {
			StoreActivity.getJobListItems(activity).get(StoreActivity.getJobIndex(activity)).is_join = resp
					.list.status;
			StoreActivity.getJobAdapter(activity).notifyDataSetChanged();
			// The bonus dialog gets credit, integral and title in that order, only when RewardsMsg
			// is present.
			if (resp.list.RewardsMsg != null)
				StoreActivity.showBonusDialog(activity, resp.list.RewardsMsg
						.line_of_credit, resp.list.RewardsMsg
						.integral, resp.list.RewardsMsg
						.title);
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}

}
