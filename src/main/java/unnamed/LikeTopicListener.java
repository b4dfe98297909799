package unnamed;

import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import wellaza.bean.BaseBean;
import wellaza.bean.TopicListItem;
import wellaza.controller.CommonController;
import wellaza.view.CircleFragmentViewItem;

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
        // share handler, which can find them there.
        CircleFragmentViewItem.setCurrentIndex(this.owner.owner, this.position);
        CircleFragmentViewItem.setTitleView(this.owner.owner, this.likeView);
        // The extra params map is shared on the owner and reused, so topic_id and status overwrite
        // whatever an earlier request left there.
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
        CommonController.getInstance().postNoProgressDialog("http://www.circle-service.example/Circle/setCircleGoodStatus", CircleFragmentViewItem.getExtraParams(this.owner.owner), CircleFragmentViewItem.getContext(this.owner.owner), CircleFragmentViewItem.getShareHandler(this.owner.owner), BaseBean.class);
    }
}
