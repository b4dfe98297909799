/*
 * Click listener that dismisses the fragment's bonus dialog, obtained through its static accessor.
 */
package unnamed;

import android.view.View;

import wellaza.fragment.CircleFragment;

public class CircleDialogDismissListener implements View.OnClickListener {

    final CircleFragment fragment;

    public CircleDialogDismissListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CircleFragment.getBonusDialog(fragment).dismiss();
    }
}
