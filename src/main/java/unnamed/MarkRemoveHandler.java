/*
 * Handles the reply to an unfollow request. On success, it drops every row of the unfollowed user
 * and refreshes the list. On failure, it toasts the error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import wellaza.MyMarkListActivity;
import wellaza.bean.SetStatusResp;

public class MarkRemoveHandler extends Handler {

    final MyMarkListActivity activity;

    public MarkRemoveHandler(MyMarkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        SetStatusResp resp = (SetStatusResp) msg.obj;
        if (resp.success == 1) {
            // The user is found through the position stored in the activity, so that position must
            // still point at the same row when the reply arrives.
            String selectedUserId = MyMarkListActivity.getMarkItems(activity).get(MyMarkListActivity.getSelectedPosition(activity)).user_id;
            // The loop runs backwards because remove(i) shifts later items down. With ids [a, a,
            // b] and target a, going backwards removes index 1 and then index 0 without skipping
            // either.
            for (int i = MyMarkListActivity.getMarkItems(activity).size() - 1; i >= 0; i--) {
                if (selectedUserId.equals(MyMarkListActivity.getMarkItems(activity).get(i).user_id)) {
                    MyMarkListActivity.getMarkItems(activity).remove(i);
                }
            }
            MyMarkListActivity.getMarkAdapter(activity).notifyDataSetChanged();
        } else {
            Toast.makeText(activity, resp.error, Toast.LENGTH_SHORT).show();
        }
    }
}
