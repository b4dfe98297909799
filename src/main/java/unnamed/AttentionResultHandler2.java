/*
 * Handles the reply to a follow request made from the user circle topic list. It first clears the
 * pending flag on the topic at the activity's stored topic index. On success it copies the
 * returned status to every topic by the same author, redraws the list and may show a reward
 * dialog. On failure it redraws and shows the error. The stored index must still point at the
 * topic whose request was sent.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import wellaza.UserCircleActivity;
import wellaza.bean.SetStatusResp;

public class AttentionResultHandler2 extends Handler {

    final UserCircleActivity activity;

    public AttentionResultHandler2(UserCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        SetStatusResp response = (SetStatusResp) msg.obj;

        // Cleared before checking the result, so FollowClickListener2's guard lets this topic send
        // again whether the request worked or not.
        UserCircleActivity.getAllTopics(activity).get(UserCircleActivity.getTopicCount(activity)).isAddFoucs = false;

        if (response.success == 1) {
            // Every topic whose user_id matches the followed author gets the new status. For
            // example, three posts by one author all change together.
            for (int i = 0; i < UserCircleActivity.getAllTopics(activity).size(); i++) {
                if (UserCircleActivity.getAllTopics(activity).get(UserCircleActivity.getTopicCount(activity)).user_id.equals(UserCircleActivity.getAllTopics(activity).get(i).user_id)) {
                    UserCircleActivity.getAllTopics(activity).get(i).is_mark = response.list.status;
                }
            }

            UserCircleActivity.getAdapter(activity).notifyDataSetChanged();

            //提示获得活力值、信用值
            if (response.list.RewardsMsg != null) {
                UserCircleActivity.showBonusDialog(activity, response.list.RewardsMsg.line_of_credit, response.list.RewardsMsg.integral,
                        response.list.RewardsMsg.title, response.list.RewardsMsg.level);
            }
        } else {
            // The list is redrawn on failure as well, because the flag was cleared above.
            UserCircleActivity.getAdapter(activity).notifyDataSetChanged();
            Toast.makeText(activity, response.error, Toast.LENGTH_SHORT).show();
        }

    }
}
