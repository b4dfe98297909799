/*
 * Click listener that dismisses the fragment's myDialog, read from the field at click time.
 */
package unnamed;

import android.view.View;

import wellaza.fragment.CircleFragment;

public class CircleMyDialogDismissListener implements View.OnClickListener {

    final CircleFragment fragment;

    public CircleMyDialogDismissListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.myDialog.dismiss();
    }
};
