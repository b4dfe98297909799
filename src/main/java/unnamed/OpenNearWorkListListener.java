/*
 * On click, starts NearWorkListActivity with no extras through the fragment, which must be
 * attached to its activity at that moment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.NearWorkListActivity;
import wellaza.fragment.FoundFragment;

public class OpenNearWorkListListener implements View.OnClickListener {
	final FoundFragment fragment;

	public OpenNearWorkListListener(FoundFragment foundFragment) {
		fragment = foundFragment;
	}

	public void onClick(View v) {
        Intent i = new Intent(this.fragment.context, NearWorkListActivity.class);
        this.fragment.startActivity(i);

    }
}
