/*
 * Handles the follow-request reply for the topic at the circle activity's current scroll position.
 * On success it copies the returned follow status onto every loaded topic by that topic's author
 * and refreshes the list, then shows the bonus dialog if the reply carries rewards. On failure it
 * refreshes the list and shows the server's error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import wellaza.CircleActivity;
import wellaza.bean.SetStatusResp;

public class CircleFollowHandler extends Handler {
    final CircleActivity activity;

    public CircleFollowHandler(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        SetStatusResp _resp = (SetStatusResp) msg.obj;
        // The pending-follow flag is cleared before success is checked, so it resets whether or
        // not the request worked.
        CircleActivity.getAllItems(activity).get(CircleActivity.getScrollPosition(activity)).isAddFoucs = false;
        if (_resp.success == 1) {
            // update the follow state on every topic by the same user
            for (int i = 0; i < CircleActivity.getAllItems(activity).size(); i++) {
                // The author at the scroll position is the reference: if that is user 7, every
                // item with user_id 7, including that item itself, gets the new status.
                if (CircleActivity.getAllItems(activity).get(CircleActivity.getScrollPosition(activity)).user_id.equals(CircleActivity.getAllItems(activity).get(i).user_id)) {
                    CircleActivity.getAllItems(activity).get(i).is_mark = _resp.list.status;
                }
            }
            CircleActivity.getAdapter(activity).notifyDataSetChanged();
            if (_resp.list.RewardsMsg != null) {
                CircleActivity.showBonusDialog(activity, _resp.list.RewardsMsg.line_of_credit, (_resp.list.RewardsMsg.integral), _resp.list.RewardsMsg.title,
                        _resp.list.RewardsMsg.level);
            }
        } else {
            // Refreshing here redraws the rows from their unchanged state after the flag reset.
            CircleActivity.getAdapter(activity).notifyDataSetChanged();
            Toast.makeText(activity, _resp.error, Toast.LENGTH_SHORT).show();
        }
    }
}
