/*
 * On click, starts MyCircleListActivity with no extras through the fragment, which must be
 * attached to its activity at that moment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.MyCircleListActivity;
import wellaza.fragment.FoundFragment;

public class OpenMyCircleListListener implements View.OnClickListener {
	final FoundFragment fragment;

	public OpenMyCircleListListener(FoundFragment foundFragment) {
		fragment = foundFragment;
	}

	public void onClick(View v) {
        Intent i = new Intent(this.fragment.context, MyCircleListActivity.class);
        this.fragment.startActivity(i);
    }
}
