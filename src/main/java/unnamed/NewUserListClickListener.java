/*
 * Opens NewUserListActivity when tapped, building and starting the intent with the context that
 * CircleFragmentViewItem.getContext returns for the holder's owner.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.NewUserListActivity;
import wellaza.view.CircleFragmentViewItem;

class NewUserListClickListener implements View.OnClickListener {
    final CircleItemHolder owner;

    NewUserListClickListener(CircleItemHolder cihVar) {
        this.owner = cihVar;
    }

    public void onClick(View view) {
        Intent newUserIntent = new Intent(CircleFragmentViewItem.getContext(this.owner.owner), NewUserListActivity.class);
        CircleFragmentViewItem.getContext(this.owner.owner).startActivity(newUserIntent);
    }
}
