/*
 * Handles the reply to a join or leave request for the circle. It re-enables the join button, then
 * on success sets the "isFindNeedRefresh" preference and styles the button as joined or not joined
 * from the returned status. It also shows a bonus dialog when rewards came back. On failure it
 * shows the server's error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.CircleActivity;
import wellaza.bean.SetStatusResp;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

public class CircleJoinStatusHandler extends Handler {
    final CircleActivity activity;

    public CircleJoinStatusHandler(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        SetStatusResp _resp = (SetStatusResp) msg.obj;
        // The button is enabled again before anything else, so both success and failure let the
        // user tap it again.
        CircleActivity.getJoinView(activity).setEnabled(true);
        if (_resp.success == 1) {
            SharedPreferenceUtil.putInfoBoolean(activity, "isFindNeedRefresh", true);
            // The styling matches CircleGroupInfoHandler, so the button looks the same after a
            // toggle as after a fresh load.
            if ("0".equals(_resp.list.status)) {
                CircleActivity.getJoinView(activity).setText("+ 加入");
                CircleActivity.getJoinView(activity).setTextColor(activity.getResources().getColor(R.color.c24));
                CircleActivity.getJoinView(activity).setBackgroundResource(R.drawable.corner_join_4);
            } else {
                CircleActivity.getJoinView(activity).setText("已加入");
                CircleActivity.getJoinView(activity).setTextColor(activity.getResources().getColor(R.color.c6));
                CircleActivity.getJoinView(activity).setBackgroundResource(R.drawable.corner_join_1);
            }
            if (_resp.list.RewardsMsg != null) {
                CircleActivity.showBonusDialog(activity, _resp.list.RewardsMsg.line_of_credit, (_resp.list.RewardsMsg.integral), _resp.list.RewardsMsg.title,
                        _resp.list.RewardsMsg.level);
            }
        } else {
            MentionUtil.showToast(activity, _resp.error);
        }
    }
}
