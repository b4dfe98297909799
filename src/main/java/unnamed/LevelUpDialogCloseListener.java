/*
 * Dismisses the level-up dialog stored in the fragment of its owning dismiss listener, which sets
 * that dialog before showing it.
 */
package unnamed;

import android.view.View;

import wellaza.fragment.FoundFragment;

class LevelUpDialogCloseListener implements View.OnClickListener {
	final LevelUpOnDismissListener owner;

	LevelUpDialogCloseListener(LevelUpOnDismissListener listener) {
		owner = listener;
	}

	@Override
	public void onClick(View v) {
	    FoundFragment.getLevelUpDialog(owner.fragment).dismiss();
	    }
}
