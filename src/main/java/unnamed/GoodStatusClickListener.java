/*
 * Handles a tap on a topic's like control: it stores the tapped position and count view on the
 * activity, fills the activity's shared map with the topic id and the flipped status, disables the
 * count view and posts the status change without a progress dialog.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import wellaza.UserDynamicInfoActivity;
import wellaza.bean.BaseBean;
import wellaza.bean.TopicListItem;
import wellaza.controller.CommonController;

import java.util.LinkedHashMap;

class GoodStatusClickListener implements View.OnClickListener {
    final TopicListAdapter3 adapter;
    final int position;
    final TextView countText;
    final TopicListItem item;

    GoodStatusClickListener(TopicListAdapter3 topicListAdapter3, int i, TextView textView, TopicListItem topicListItem) {
        this.adapter = topicListAdapter3;
        this.position = i;
        this.countText = textView;
        this.item = topicListItem;
    }

    @Override
    public void onClick(View view) {
        UserDynamicInfoActivity.setSelectedIndex(this.adapter.activity, this.position);
        UserDynamicInfoActivity.setCountText(this.adapter.activity, this.countText);
        // The map lives on the activity and is reused by every tap, so these keys overwrite any
        // earlier tap's values.
        this.adapter.activity.map.put("topic_id", this.item.topic_id);
        // A good_for_me of 1 sends status 2; any other value, such as 0, sends 1.
        if (this.item.good_for_me == 1) {
            this.adapter.activity.map.put("status", "2");
        } else {
            this.adapter.activity.map.put("status", "1");
        }
        // Reads back the view stored above, so this disables this row's countText.
        UserDynamicInfoActivity.getCountText(this.adapter.activity).setEnabled(false);
        // Each request takes its own copy of the map, and its reply gets this tap's index, view and
        // status back.
        final String status = this.adapter.activity.map.get("status");
        CommonController.getInstance().postNoProgressDialog("http://www.service.example/Circle/setCircleGoodStatus", new LinkedHashMap<String, String>(this.adapter.activity.map), this.adapter.activity, new LikeReplyHandler(() -> {
            UserDynamicInfoActivity.setSelectedIndex(adapter.activity, position);
            UserDynamicInfoActivity.setCountText(adapter.activity, countText);
            adapter.activity.map.put("status", status);
        }, UserDynamicInfoActivity.getErrorHandler(this.adapter.activity)), BaseBean.class);
    }
}
