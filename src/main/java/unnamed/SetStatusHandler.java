/*
 * Applies the follow toggle reply. It re-enables the follow button, switches the button's label
 * and style by the returned status, logs the matching event and, if RewardsMsg is present, shows
 * the bonus dialog.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import wellaza.FriendInfoActivity;
import wellaza.bean.SetStatusResp;

public class SetStatusHandler extends Handler {
	final FriendInfoActivity activity;

	public SetStatusHandler(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		SetStatusResp resp = (SetStatusResp) msg.obj;
		// The button is enabled before the success check, so a failed request also frees the
		// button that AttentionClickListener disabled.
		FriendInfoActivity.getFollowButton(activity).setEnabled(true);
		if (resp.success == 1) {

			// Status "1" gets the inverse style and the friendInfo_addFoucs event; any other
			// value, null included, gets the warning style and friendInfo_cancelFoucs.
			if ("1".equals(resp.list.status)) {
				FriendInfoActivity.getFollowButton(activity).setText("取消关注");
				FriendInfoActivity.getFollowButton(activity).setBootstrapType("inverse");
				MobclickAgent.onEvent(activity,
						"friendInfo_addFoucs");
			} else {
				FriendInfoActivity.getFollowButton(activity).setText("关注TA");
				FriendInfoActivity.getFollowButton(activity).setBootstrapType("warning");

				MobclickAgent.onEvent(activity,
						"friendInfo_cancelFoucs");
			}
			if (resp.list.RewardsMsg != null) {
				FriendInfoActivity.doShowBonusDialog(activity, resp.list.RewardsMsg.line_of_credit,
						resp.list.RewardsMsg.integral,
						resp.list.RewardsMsg.title);
			}
		} else {
			Toast.makeText(activity, resp.error,
					Toast.LENGTH_SHORT).show();
		}
	}
}
