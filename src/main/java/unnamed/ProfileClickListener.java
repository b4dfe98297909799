/*
 * Opens a profile for a topic's author. It shows the user's own MyCenterActivity when the author
 * id matches the stored login id, otherwise FriendInfoActivity with the author's id as the extra
 * "userId".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.MyCenterActivity;
import wellaza.bean.TopicListItem;
import wellaza.util.SharedPreferenceUtil;

class ProfileClickListener implements View.OnClickListener {

    final TopicListAdapter2 adapter;
    final TopicListItem item;

    ProfileClickListener(TopicListAdapter2 adapter, TopicListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        // The stored id calls equals, so a null item.user_id simply takes the friend branch. The
        // stored id itself must not be null.
        if (SharedPreferenceUtil.getInfoString(adapter.activity, "userId").equals(item.user_id)) {
            Intent i = new Intent(adapter.activity, MyCenterActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.activity.startActivity(i);
        } else {
            Intent idetail = new Intent(adapter.activity, FriendInfoActivity.class);
            // Only the friend screen needs the id; the own-center screen is started without
            // extras.
            idetail.putExtra("userId", item.user_id);
            adapter.activity.startActivity(idetail);
        }
    }
}
