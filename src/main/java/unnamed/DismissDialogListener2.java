/*
 * Closes the fragment's bonus dialog on click; the dialog is read at click time, so it must be set
 * by then.
 */
package unnamed;

import android.view.View;

import wellaza.fragment.FoundFragment;

public class DismissDialogListener2 implements View.OnClickListener {
	final FoundFragment fragment;

	public DismissDialogListener2(FoundFragment foundFragment) {
		fragment = foundFragment;
	}

	@Override
    public void onClick(View v) {
        FoundFragment.getBonusDialog(this.fragment).dismiss();
    }
}
