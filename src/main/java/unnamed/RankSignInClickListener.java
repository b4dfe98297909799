/*
 * Opens RankSignInActivityWithViewpager when tapped, building and starting the intent with the
 * context that CircleFragmentViewItem.getContext returns for the holder's owner.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.RankSignInActivityWithViewpager;
import wellaza.view.CircleFragmentViewItem;

class RankSignInClickListener implements View.OnClickListener {
    final CircleItemHolder owner;

    RankSignInClickListener(CircleItemHolder cihVar) {
        this.owner = cihVar;
    }

    public void onClick(View view) {
        Intent rankIntent = new Intent(CircleFragmentViewItem.getContext(this.owner.owner), RankSignInActivityWithViewpager.class);
        CircleFragmentViewItem.getContext(this.owner.owner).startActivity(rankIntent);
    }
}
