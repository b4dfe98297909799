/*
 * Handles the reply to a follow-list load. On success, it hands the whole response to the
 * activity. On failure, it shows the empty layout and hides the header.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.MyMarkListActivity;
import wellaza.bean.ComFriendListResp;

public class MarkListLoadHandler extends Handler {

    final MyMarkListActivity activity;

    public MarkListLoadHandler(MyMarkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        ComFriendListResp resp = (ComFriendListResp) msg.obj;
        // Only a success value of 1 counts as success. Any other value takes the empty-state path.
        if (resp.success == 1) {
            MyMarkListActivity.handleMarkListResponse(activity, resp);
        } else {
            MyMarkListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            MyMarkListActivity.getHeaderLayout(activity).setVisibility(View.GONE);
        }
    }
}
