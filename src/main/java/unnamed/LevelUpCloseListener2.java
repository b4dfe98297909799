/*
 * Closes the level-up dialog stored on the activity of the owning LevelUpDismissListener3 when its
 * close view is clicked.
 */
package unnamed;

import android.view.View;

import wellaza.UserCircleActivity;

class LevelUpCloseListener2 implements View.OnClickListener {

    final LevelUpDismissListener3 owner;

    LevelUpCloseListener2(LevelUpDismissListener3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        UserCircleActivity.getLevelUpDialog(owner.activity).dismiss();
    }
}
