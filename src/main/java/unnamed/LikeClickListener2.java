/*
 * Handles a tap on a topic's like control by writing the topic id and a toggled status into the
 * fragment's shared request map, then posting a copy of it with no progress dialog. Each tap
 * overwrites the fragment's position and view fields, so the reply handler receives a callback
 * that restores this tap's values.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import wellaza.bean.BaseBean;
import wellaza.bean.TopicListItem;
import wellaza.controller.CommonController;
import wellaza.fragment.CircleFragment;

import java.util.LinkedHashMap;

class LikeClickListener2 implements android.view.View.OnClickListener {
    final TopicListAdapter4 holder;

    final int position;

    final TextView likeView;

    final TopicListItem item;

    LikeClickListener2(TopicListAdapter4 adapter, int position, TextView likeView, TopicListItem item) {
        holder = adapter;
        this.position = position;
        this.likeView = likeView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        CircleFragment.setLastAdPosition(holder.fragment, position);
        CircleFragment.setEmptyText(holder.fragment, likeView);
        holder.fragment.map.put("topic_id", item.topic_id);
        // A good_for_me of 1 sends status "2"; any other value, such as 0, sends "1".
        if (item.good_for_me == 1) {
            holder.fragment.map.put("status", "2");
        } else {
            holder.fragment.map.put("status", "1");
        }
        // This is read back through the fragment after setEmptyText, so it disables whichever view
        // the fragment now holds.
        CircleFragment.getEmptyText(holder.fragment).setEnabled(false);
        // Each request takes its own copy of the map, and its reply gets this tap's index, view and
        // status back.
        final String status = holder.fragment.map.get("status");
        // When the callback runs, it overwrites values that any later tap left in the fragment's
        // fields.
        CommonController.getInstance().postNoProgressDialog("http://www.circle-api.example/Circle/setCircleGoodStatus", new LinkedHashMap<String, String>(holder.fragment.map), holder.fragment.context, new LikeReplyHandler(() -> {
            CircleFragment.setLastAdPosition(holder.fragment, position);
            CircleFragment.setEmptyText(holder.fragment, likeView);
            holder.fragment.map.put("status", status);
        }, CircleFragment.getBonusHandler(holder.fragment)), BaseBean.class);
    }
}
