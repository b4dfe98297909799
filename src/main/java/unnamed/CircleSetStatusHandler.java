/*
 * Applies a set-status reply. On success it copies the returned status into is_mark on every topic
 * whose user matches the topic at getLastAdPosition, refreshes the adapter, and opens a bonus
 * dialog if the reply has reward details. On failure it shows the error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import wellaza.bean.SetStatusResp;
import wellaza.fragment.CircleFragment;

public class CircleSetStatusHandler extends Handler {

    final CircleFragment fragment;

    public CircleSetStatusHandler(CircleFragment fragment) {
        this.fragment = fragment;
    }

    public void handleMessage(Message msg) {
        SetStatusResp resp = (SetStatusResp) msg.obj;
        if (resp.success == 1) {
            // Topics are matched by user_id, so one change marks all of that author's topics:
            // three topics by the same user all get the new status. A null user_id on the selected
            // topic throws.
            for (int i = 0; i < CircleFragment.getAllTopics(fragment).size(); i++) {
                if (CircleFragment.getAllTopics(fragment).get(CircleFragment.getLastAdPosition(fragment)).user_id
                        .equals(CircleFragment.getAllTopics(fragment).get(i).user_id)) {
                    CircleFragment.getAllTopics(fragment).get(i).is_mark = resp.list.status;
                }
            }
            CircleFragment.getTopicAdapter(fragment).notifyDataSetChanged();
            // RewardsMsg is optional. When it is present, its credit, integral, title and level
            // are passed in that order.
            if (resp.list.RewardsMsg != null) {
                CircleFragment.showBonusDialogFor(
                        fragment,
                        resp.list.RewardsMsg.line_of_credit,
                        resp.list.RewardsMsg.integral,
                        resp.list.RewardsMsg.title,
                        resp.list.RewardsMsg.level);
            }
        } else {
            Toast.makeText(fragment.context, resp.error, Toast.LENGTH_SHORT).show();
        }
    }
}
