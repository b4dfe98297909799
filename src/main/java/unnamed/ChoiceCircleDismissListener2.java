/*
 * Closes the choice-circle activity's dialog by dismissing its myDialog whenever the bound view is
 * clicked.
 */
package unnamed;

import android.view.View;

import wellaza.ChoiceCircleActivity;

public class ChoiceCircleDismissListener2 implements View.OnClickListener {
    final ChoiceCircleActivity activity;

    public ChoiceCircleDismissListener2(ChoiceCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.myDialog.dismiss();
    }
}
