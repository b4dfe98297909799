/*
 * Handles the visitor-list response on the handler's thread. If success is 1, the response goes to
 * onVisitorListResponse; any other value makes the content layout visible and hides the header
 * layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.RecentVisitorListActivity;
import wellaza.bean.ComFriendListResp;

public class RecentVisitorHandler extends Handler {

    final RecentVisitorListActivity activity;

    public RecentVisitorHandler(final RecentVisitorListActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message paramMessage) {
        ComFriendListResp localComFriendListResp = (ComFriendListResp) paramMessage.obj;
        if (localComFriendListResp.success == 1) {
            RecentVisitorListActivity.onVisitorListResponse(activity,
                    localComFriendListResp);
        } else {
            RecentVisitorListActivity.getContentLayout(activity).setVisibility(
                    View.VISIBLE);
            RecentVisitorListActivity.getHeaderLayout(activity)
                    .setVisibility(View.GONE);
        }

    }

}
