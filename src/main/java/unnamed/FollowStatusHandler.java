/*
 * Applies the server's answer to a follow toggle. The follow control is unlocked, and the button's
 * label, colour and background are set from the returned status. When the response carries reward
 * data, a bonus dialog is shown as well. On failure only the error is toasted.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.SetStatusResp;

public class FollowStatusHandler extends Handler {
    final TopicNewDetailActivity activity;

    public FollowStatusHandler(TopicNewDetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        SetStatusResp bb = (SetStatusResp) msg.obj;
        // Re-enabled before the success check, so the control is unlocked on both outcomes.
        TopicNewDetailActivity.getFollowLayout(activity).setEnabled(true);
        if (bb.success == 1) {
            // Only the string "1" counts as followed; any other value, null included, restores the
            // add-follow look.
            if ("1".equals(bb.list.status)) {
                TopicNewDetailActivity.getFollowButton(activity).setText("已关注");
                TopicNewDetailActivity.getFollowButton(activity).setTextColor(activity.getResources().getColor(R.color.circle_text_color));
                TopicNewDetailActivity.getFollowButton(activity).setBackgroundResource(R.drawable.bg_follow_done);
            } else {
                TopicNewDetailActivity.getFollowButton(activity).setText("+关注");
                TopicNewDetailActivity.getFollowButton(activity).setTextColor(activity.getResources().getColor(R.color.text_blue));
                TopicNewDetailActivity.getFollowButton(activity).setBackgroundResource(R.drawable.bg_follow_add);
            }
            if (bb.list.RewardsMsg != null) {
                TopicNewDetailActivity.showBonusDialogFor(activity, bb.list.RewardsMsg.line_of_credit, bb.list.RewardsMsg.integral, bb.list.RewardsMsg.title, bb.list.RewardsMsg.level);
            }
        } else {
            Toast.makeText(activity, bb.error, Toast.LENGTH_SHORT).show();
        }
    }

}
