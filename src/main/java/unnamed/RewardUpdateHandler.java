/*
 * Shows the server message from an update response as a short toast, whatever the success flag is.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import wellaza.RewardActivity;
import wellaza.bean.CommenUpdateResp;

public class RewardUpdateHandler extends Handler {

    final RewardActivity activity;

    public RewardUpdateHandler(RewardActivity rewardActivity) {
        activity = rewardActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        CommenUpdateResp resp = (CommenUpdateResp) msg.obj;
        if (resp.success == 1) {// 更新成功
            Toast.makeText(activity, resp.message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, resp.message, Toast.LENGTH_SHORT).show();
        }
    }
}
