package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.MyCircleListActivity;
import wellaza.bean.CircleGroupItem;
import wellaza.bean.SetStatusResp;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

/**
 * Applies a join or leave answer to the selected circle of the user's list (status "0" = not
 * joined) and shows the reward it brought.
 */
public class JoinCircleHandler2 extends Handler {
	final MyCircleListActivity activity;

	public JoinCircleHandler2(MyCircleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		SetStatusResp resp = (SetStatusResp) msg.obj;
		if (resp.success != 1) {
			MentionUtil.showToast(activity, resp.error);
			return;
		}
		// The stored flag tells readers of isFindNeedRefresh that circle data changed; it is set
		// only on success.
		SharedPreferenceUtil.putInfoBoolean(activity, "isFindNeedRefresh", true);
		// The selected position must still index the user's list; it was saved when the row was
		// tapped.
		CircleGroupItem item = MyCircleListActivity.getCircleItems(activity).get(MyCircleListActivity.getSelectedPosition(activity));
		item.is_join = resp.list.status;
		MyCircleListActivity.getCircleAdapter(activity).notifyDataSetChanged();
		// Only a present RewardsMsg opens the bonus dialog.
		if (resp.list.RewardsMsg != null) {
			MyCircleListActivity.showBonusDialog(activity, resp.list.RewardsMsg.line_of_credit, resp.list.RewardsMsg.integral,
					resp.list.RewardsMsg.title);
		}
	}
}
