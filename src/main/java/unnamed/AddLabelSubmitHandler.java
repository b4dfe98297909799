package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.AddLabelActivity;
import wellaza.bean.SetStatusResp;
import wellaza.util.MentionUtil;

/**
 * Handles the reply to adding labels: on success shows the reward if there is one (the screen
 * closes after it), else closes; on failure shows the error and lets the user send again.
 */
public class AddLabelSubmitHandler extends Handler {
	private final AddLabelActivity activity;

	public AddLabelSubmitHandler(AddLabelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		SetStatusResp resp = (SetStatusResp) msg.obj;
		if (resp.success == 1) {
			MentionUtil.showToast(activity, "添加成功");
			if (resp.list != null && resp.list.RewardsMsg != null) {
				AddLabelActivity.callShowBonusDialog(activity, resp.list.RewardsMsg.line_of_credit,
						resp.list.RewardsMsg.integral, resp.list.RewardsMsg.title, resp.list.RewardsMsg.level);
			} else {
				activity.finish();
			}
		} else {
			MentionUtil.showToast(activity, resp.error);
			AddLabelActivity.getSubmitButton(activity).setEnabled(true);
		}
	}
}
