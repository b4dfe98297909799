/*
 * Handles the result of an action on the topic. On success it shows the server message, sets the
 * photos-hidden flag and posts a fresh request for the topic detail. The reply to that request
 * goes to the activity's topic-detail handler. On failure it shows the error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.BaseBean;
import wellaza.bean.TopicDetailResp;
import wellaza.controller.CommonController;
import wellaza.util.MentionUtil;

public class TopicRefreshHandler extends Handler{
    final TopicNewDetailActivity activity;

    public TopicRefreshHandler(TopicNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        BaseBean bb = (BaseBean) msg.obj;

        if (bb.success==1) {
            MentionUtil.showToast(activity, bb.message);
            TopicNewDetailActivity.setPhotosHidden(activity, true);
            // activity.map supplies the request parameters, and the response is parsed as
            // TopicDetailResp.
            CommonController.getInstance().post("http://www.topics.example/CircleV2/getTopicItem", activity.map, activity, TopicNewDetailActivity.getTopicDetailHandler(activity), TopicDetailResp.class);
        } else {
            MentionUtil.showToast(activity, bb.error);
        }
    }
}
