/*
 * Follows the author of a topic row when tapped, at most once per item: it records the row
 * position on the owner, marks the item as followed and posts the from and to user ids through
 * CommonController, with the response going to the owner's level handler.
 */
package unnamed;

import android.view.View;

import wellaza.bean.SetStatusResp;
import wellaza.bean.TopicListItem;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.CircleFragmentViewItem;

import java.util.LinkedHashMap;

class FollowUserListener implements View.OnClickListener {
    final CircleItemHolder owner;
    final TopicListItem item;
    final int position;

    FollowUserListener(CircleItemHolder cihVar, TopicListItem item, int i) {
        this.owner = cihVar;
        this.item = item;
        this.position = i;
    }

    public void onClick(View view) {
        // isAddFoucs is set before the request is sent, so further taps on the same item send
        // nothing, even while the first request is still pending.
        if (!this.item.isAddFoucs) {
            CircleFragmentViewItem.setCurrentIndex(this.owner.owner, this.position);
            this.item.isAddFoucs = true;
            // LinkedHashMap keeps the two keys in insertion order, to_user_id before from_user_id.
            LinkedHashMap<String, String> setMap = new LinkedHashMap();
            setMap.put("to_user_id", this.item.user_id);
            setMap.put("from_user_id", SharedPreferenceUtil.getInfoString(CircleFragmentViewItem.getContext(this.owner.owner), "userId"));
            CommonController.getInstance().post("http://www.circle-service.example/UserV2/setAttention", setMap, CircleFragmentViewItem.getContext(this.owner.owner), CircleFragmentViewItem.getLevelHandler(this.owner.owner), SetStatusResp.class);
        }
    }
}
