/*
 * Opens ActUserListActivity when the bound view is tapped, using the context that
 * CircleFragmentViewItem.getContext returns for the holder's owner both to build the intent and to
 * start it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.ActUserListActivity;
import wellaza.view.CircleFragmentViewItem;

class ActUserListClickListener implements View.OnClickListener {
    final CircleItemHolder owner;

    ActUserListClickListener(CircleItemHolder cihVar) {
        this.owner = cihVar;
    }

    public void onClick(View view) {
        Intent actUserListIntent = new Intent(CircleFragmentViewItem.getContext(this.owner.owner), ActUserListActivity.class);
        CircleFragmentViewItem.getContext(this.owner.owner).startActivity(actUserListIntent);
    }
}
