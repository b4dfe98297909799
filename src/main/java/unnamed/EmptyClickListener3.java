/*
 * Does nothing on click; the fragment reference it stores is never read.
 */
package unnamed;

import android.view.View;

import wellaza.fragment.FoundFragment;

public class EmptyClickListener3 implements View.OnClickListener {
	final FoundFragment fragment;

	public EmptyClickListener3(FoundFragment foundFragment) {
		fragment = foundFragment;
	}

	public void onClick(View v) {
    }
}
