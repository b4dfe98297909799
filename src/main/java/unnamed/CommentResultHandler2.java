/*
 * Handles the result of a comment request on the handler's thread. Success shows the server
 * message and closes the share dialog; failure shows the error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

public class CommentResultHandler2 extends Handler{
    final TopicNewDetailActivity activity;

    public CommentResultHandler2(TopicNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a BaseBean; any other type throws ClassCastException here.
        BaseBean bb = (BaseBean) msg.obj;

        if (bb.success==1) {
            MentionUtil.showToast(activity, bb.message);
            TopicNewDetailActivity.getShareDialog(activity).dismiss();
        } else {
            MentionUtil.showToast(activity, bb.error);
        }
    }
}
