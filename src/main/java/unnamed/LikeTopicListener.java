package unnamed;

import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import wellaza.bean.BaseBean;
import wellaza.bean.TopicListItem;
import wellaza.controller.CommonController;
import wellaza.view.CircleFragmentViewItem;

import java.util.LinkedHashMap;

/**
 * Toggles this user's like on a topic.
 */
class LikeTopicListener implements View.OnClickListener {
    final CircleItemHolder owner;
    final int position;
    final TextView likeView;
    final TopicListItem item;

    LikeTopicListener(CircleItemHolder cihVar, int i, TextView likeView, TopicListItem item) {
        this.owner = cihVar;
        this.position = i;
        this.likeView = likeView;
        this.item = item;
    }

    public void onClick(View view) {
        // The position and the like view are stored on the owner, and the response goes to its
        // share handler, which finds them there.
        CircleFragmentViewItem.setCurrentIndex(this.owner.owner, this.position);
        CircleFragmentViewItem.setTitleView(this.owner.owner, this.likeView);
        // The extra params map is shared on the owner and reused, so topic_id and status overwrite
        // whatever an earlier tap left there.
        CircleFragmentViewItem.getExtraParams(this.owner.owner).put("topic_id", this.item.topic_id);
        // A good_for_me of 1 means already liked, so status 2 is sent; any other value sends
        // status 1.
        if (this.item.good_for_me == 1) {
            CircleFragmentViewItem.getExtraParams(this.owner.owner).put("status", "2");
        } else {
            CircleFragmentViewItem.getExtraParams(this.owner.owner).put("status", "1");
        }
        // The like view is disabled until the request completes, blocking repeat taps.
        CircleFragmentViewItem.getTitleView(this.owner.owner).setEnabled(false);
        MobclickAgent.onEvent(CircleFragmentViewItem.getContext(this.owner.owner), "circleFragment_zan");
        // Each request takes its own copy of the map, and its reply gets this tap's index, view and
        // status back.
        final String status = CircleFragmentViewItem.getExtraParams(this.owner.owner).get("status");
        CommonController.getInstance().postNoProgressDialog("http://www.circle-service.example/Circle/setCircleGoodStatus", new LinkedHashMap<String, String>(CircleFragmentViewItem.getExtraParams(this.owner.owner)), CircleFragmentViewItem.getContext(this.owner.owner), new LikeReplyHandler(() -> {
            CircleFragmentViewItem.setCurrentIndex(owner.owner, position);
            CircleFragmentViewItem.setTitleView(owner.owner, likeView);
            CircleFragmentViewItem.getExtraParams(owner.owner).put("status", status);
        }, CircleFragmentViewItem.getShareHandler(this.owner.owner)), BaseBean.class);
    }
}
