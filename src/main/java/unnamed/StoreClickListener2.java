/*
 * Opens StoreActivity when tapped. The intent is built from the owner's activity through
 * getActivity but started through getContext, so both must be usable for the same holder.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.StoreActivity;
import wellaza.view.CircleFragmentViewItem;

class StoreClickListener2 implements View.OnClickListener {
    final CircleItemHolder owner;

    StoreClickListener2(CircleItemHolder cihVar) {
        this.owner = cihVar;
    }

    public void onClick(View view) {
        Intent intent = new Intent(CircleFragmentViewItem.getActivity(this.owner.owner), StoreActivity.class);
        CircleFragmentViewItem.getContext(this.owner.owner).startActivity(intent);
    }
}
