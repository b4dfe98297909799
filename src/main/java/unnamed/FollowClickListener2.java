/*
 * Sends a follow request for the author of one topic when tapped. It posts the author id and the
 * logged-in user id, and the SetStatusResp reply goes to the page handler of the user circle
 * activity.
 */
package unnamed;

import android.view.View;

import wellaza.UserCircleActivity;
import wellaza.bean.SetStatusResp;
import wellaza.bean.TopicListItem;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

class FollowClickListener2 implements View.OnClickListener {

    final TopicListAdapter2 adapter;
    final TopicListItem item;
    final int position;

    FollowClickListener2(TopicListAdapter2 adapter, TopicListItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // While isAddFoucs is set, further taps on this item send nothing. It stays set until a
        // reply handler clears it, as AttentionResultHandler2 does.
        if (!item.isAddFoucs) {

            // The row index is stored on the activity because a reply handler that reads the topic
            // index, like AttentionResultHandler2, finds the topic by position rather than by this
            // item.
            UserCircleActivity.setTopicCount(adapter.activity, position);
            item.isAddFoucs = true;

            LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
            map.put("to_user_id", item.user_id);
            // from_user_id is the id saved in shared preferences under "userId".
            map.put("from_user_id", SharedPreferenceUtil.getInfoString(adapter.activity, "userId"));
            CommonController.getInstance().post("http://www.app.example/UserV2/setAttention", map, adapter.activity,
                    UserCircleActivity.getPageHandler(adapter.activity), SetStatusResp.class);
        }
    }
}
