/*
 * Toggles the like state of one topic. It records the tapped row and its count view on the
 * activity, writes topic_id and the wanted status into the activity's shared request map, and
 * disables the count view. It then posts the like request without a progress dialog. A
 * LikeReplyHandler wraps the activity's bonus handler, and its callback puts this tap's values
 * back on the activity.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import wellaza.UserCircleActivity;
import wellaza.bean.BaseBean;
import wellaza.bean.TopicListItem;
import wellaza.controller.CommonController;

import java.util.LinkedHashMap;

class GoodClickListener implements View.OnClickListener {

    final TopicListAdapter2 adapter;
    final int position;
    final TextView countView;
    final TopicListItem item;

    GoodClickListener(TopicListAdapter2 adapter, int position, TextView countView, TopicListItem item) {
        this.adapter = adapter;
        this.position = position;
        this.countView = countView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        UserCircleActivity.setTopicCount(adapter.activity, position);
        UserCircleActivity.setLoadingText(adapter.activity, countView);
        adapter.activity.map.put("topic_id", item.topic_id);
        // good_for_me is 1 after a successful like, so status "2" asks to remove it. Any other
        // value, such as 2 or 0, sends "1" to add a like.
        if (item.good_for_me == 1) {
            adapter.activity.map.put("status", "2");
        } else {
            adapter.activity.map.put("status", "1");
        }
        // The view stays disabled until a reply is handled. GoodResultHandler enables the view
        // stored on the activity again.
        UserCircleActivity.getLoadingText(adapter.activity).setEnabled(false);
        // Each request takes its own copy of the map, and its reply gets this tap's index, view and
        // status back.
        final String status = adapter.activity.map.get("status");
        // A later tap on another row overwrites the activity's index, view and map status. The
        // callback restores all three, so a handler reading them updates the topic this request
        // was for.
        CommonController.getInstance().postNoProgressDialog("http://www.app.example/Circle/setCircleGoodStatus", new LinkedHashMap<String, String>(adapter.activity.map), adapter.activity, new LikeReplyHandler(() -> {
            UserCircleActivity.setTopicCount(adapter.activity, position);
            UserCircleActivity.setLoadingText(adapter.activity, countView);
            adapter.activity.map.put("status", status);
        }, UserCircleActivity.getBonusHandler(adapter.activity)), BaseBean.class);
    }
}
