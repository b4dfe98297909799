/*
 * Processes the reward message list response. On success it clears the cached unread dashang
 * count, cancels all of the app's notifications, announces the change on EventBus, and then passes
 * the response to the activity. On failure it shows the empty layout and hides the content.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import de.greenrobot.event.EventBus;

import wellaza.RewardMsgActivity;
import wellaza.bean.MsgInfoResp;
import wellaza.bean.UnreadResp;
import wellaza.event.UnreadEvent;

public class RewardMsgHandler extends Handler {

    final RewardMsgActivity activity;

    public RewardMsgHandler(RewardMsgActivity rewardMsgActivity) {
        activity = rewardMsgActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        MsgInfoResp resp = (MsgInfoResp) msg.obj;
        if (resp.success == 1) {
            UnreadResp unread = (UnreadResp) activity.mCache.getAsObject("unread_resp");
            // The cache, notifications and event are touched only when a cached unread record with
            // a list exists; the message list is handled either way.
            if (unread != null && unread.list != null) {
                // The dashang count is reset to "0", and the record is written back under the same
                // key so later reads see it.
                unread.list.dashang = "0";
                activity.mCache.put("unread_resp", unread);
                ((NotificationManager) activity.getApplicationContext()
                        .getSystemService(Context.NOTIFICATION_SERVICE))
                        .cancelAll();
                EventBus.getDefault().post(
                        new UnreadEvent(
                                UnreadEvent.Event.UNREAD_MSG_NOMAL));
            }
            RewardMsgActivity.handleMsgListResp(activity, resp);
        } else {
            RewardMsgActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            RewardMsgActivity.getContentLayout(activity).setVisibility(View.GONE);
        }
    }
}
