/*
 * Dismisses the circle activity's bonus dialog, fetched from the activity on each click, when the
 * bound view is clicked.
 */
package unnamed;

import android.view.View;

import wellaza.CircleActivity;

public class CircleDismissListener implements View.OnClickListener {
    final CircleActivity activity;

    public CircleDismissListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CircleActivity.getBonusDialog(activity).dismiss();
    }
}
