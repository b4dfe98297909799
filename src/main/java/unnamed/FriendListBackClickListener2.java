/*
 * Finishes MyFriendListActivity when the back control is tapped.
 */
package unnamed;

import android.view.View;

import wellaza.MyFriendListActivity;

public class FriendListBackClickListener2 implements View.OnClickListener {

    final MyFriendListActivity activity;

    public FriendListBackClickListener2(MyFriendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
