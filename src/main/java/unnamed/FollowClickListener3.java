/*
 * Sends a follow request for a topic's author when tapped, then stores the status it was built
 * with in the fragment.
 */
package unnamed;

import android.view.View;

import wellaza.bean.SetStatusResp;
import wellaza.bean.TopicListItem;
import wellaza.controller.CommonController;
import wellaza.fragment.CircleFragment;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

class FollowClickListener3 implements android.view.View.OnClickListener {
    final TopicListAdapter4 holder;

    final TopicListItem item;

    final int status;

    FollowClickListener3(TopicListAdapter4 adapter, TopicListItem item, int status) {
        holder = adapter;
        this.item = item;
        this.status = status;
    }

    @Override
    public void onClick(View v) {
        // The LinkedHashMap keeps to_user_id ahead of from_user_id, which is the signed-in user's
        // id read from preferences.
        java.util.LinkedHashMap hashmapstring = new LinkedHashMap();
        hashmapstring.put("to_user_id", item.user_id);
        hashmapstring.put("from_user_id", SharedPreferenceUtil.getInfoString(holder.fragment.context, "userId"));
        // The form fields go to the shared controller together with the fragment's refresh handler
        // and the SetStatusResp reply type.
        CommonController.getInstance().post("http://www.circle-api.example/UserV2/setAttention", hashmapstring, holder.fragment.context, CircleFragment.getRefreshHandler(holder.fragment), SetStatusResp.class);
        // The constructor's status is stored through setLastAdPosition after the post call
        // returns.
        CircleFragment.setLastAdPosition(holder.fragment, status);
    }
}
