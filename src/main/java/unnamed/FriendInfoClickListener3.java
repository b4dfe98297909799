/*
 * Click handler for the topic list adapter that opens FriendInfoActivity from the adapter's
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.FriendInfoActivity;

class FriendInfoClickListener3 implements View.OnClickListener {
    final TopicListAdapter3 adapter;

    FriendInfoClickListener3(TopicListAdapter3 topicListAdapter3) {
        this.adapter = topicListAdapter3;
    }

    @Override
    public void onClick(View view) {
        // No extras go on this intent, unlike FriendItemClickListener3, which adds the friend's
        // userId.
        this.adapter.activity.startActivity(new Intent(this.adapter.activity, FriendInfoActivity.class));
    }
}
