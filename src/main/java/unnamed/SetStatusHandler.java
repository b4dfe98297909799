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
		activity.btn_attention.setEnabled(true);
		if (resp.success == 1) {

			if ("1".equals(resp.list.status)) {
				activity.btn_attention.setText("取消关注");
				activity.btn_attention.setBootstrapType("inverse");
				MobclickAgent.onEvent(activity,
						"friendInfo_addFoucs");
			} else {
				activity.btn_attention.setText("关注TA");
				activity.btn_attention.setBootstrapType("warning");

				MobclickAgent.onEvent(activity,
						"friendInfo_cancelFoucs");
			}
			if (resp.list.RewardsMsg != null) {
				activity.showBonusDialogFor(resp.list.RewardsMsg.line_of_credit,
						resp.list.RewardsMsg.integral,
						resp.list.RewardsMsg.title);
			}
		} else {
			Toast.makeText(activity, resp.error,
					Toast.LENGTH_SHORT).show();
		}
	}
}
