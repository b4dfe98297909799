/*
 * Applies the result of a post submission, delivered as a SetStatusResp in msg.obj.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.PostTopicActivity;
import wellaza.bean.SetStatusResp;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

public class PostResultHandler extends Handler {
    final PostTopicActivity activity;

    public PostResultHandler(PostTopicActivity activity){
        this.activity=activity;
    }

    @Override
    public void handleMessage(Message msg) {
        SetStatusResp p = (SetStatusResp) msg.obj;
        // Only success == 1 counts as success; both branches clear the posting flag, so the user
        // can publish again after a failure.
        if (p.success == 1) {
            MentionUtil.showToast(activity, "发表成功");
            PostTopicActivity.setPosting(activity, false);
            SharedPreferenceUtil.putInfoBoolean(activity, "isTopicListNeedRefresh", true);
            // Result code 23 goes back to the caller, and the stored flag asks the topic list to
            // refresh.
            activity.setResult(23);
            // With a reward the bonus dialog is shown and the screen stays open until that dialog
            // ends it; without one the screen finishes at once.
            if(p.list.RewardsMsg!=null){
                PostTopicActivity.forwardBonusDialog(activity,p.list.RewardsMsg.line_of_credit,p.list.RewardsMsg.integral,p.list.RewardsMsg.title);
            } else {
                activity.finish();
            }
        } else {
            MentionUtil.showToast(activity, p.error);
            PostTopicActivity.setPosting(activity, false);
        }
    }
}
