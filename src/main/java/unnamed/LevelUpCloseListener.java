/*
 * Dismisses the circle activity's level-up dialog, reaching the activity through the dismiss
 * listener that created this listener.
 */
package unnamed;

import android.view.View;

import wellaza.CircleActivity;

class LevelUpCloseListener implements View.OnClickListener {
    final LevelUpDismissListener parent;

    LevelUpCloseListener(LevelUpDismissListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        CircleActivity.getLevelUpDialog(parent.activity).dismiss();
    }
}
