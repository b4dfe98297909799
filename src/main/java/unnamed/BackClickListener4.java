/*
 * Click handler that ends the friend-list activity given to its constructor by calling finish() on
 * it, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import wellaza.UserFriendListActivity;

public class BackClickListener4 implements View.OnClickListener {
    final UserFriendListActivity activity;

    public BackClickListener4(UserFriendListActivity userFriendListActivity) {
        this.activity = userFriendListActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
