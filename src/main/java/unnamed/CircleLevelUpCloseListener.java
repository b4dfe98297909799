/*
 * Close-button listener for the level-up dialog created by CircleLevelUpDismissListener. It
 * dismisses whichever level-up dialog the parent's fragment holds at click time.
 */
package unnamed;

import android.view.View;

import wellaza.fragment.CircleFragment;

class CircleLevelUpCloseListener implements View.OnClickListener {

    final CircleLevelUpDismissListener parent;

    CircleLevelUpCloseListener(CircleLevelUpDismissListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        CircleFragment.getLevelUpDialog(parent.fragment).dismiss();
    }
};
