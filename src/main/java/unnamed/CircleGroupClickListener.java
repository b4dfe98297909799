/*
 * When the bound view is clicked, asks the circle activity to join the circle whose group id it
 * currently holds.
 */
package unnamed;

import android.view.View;

import wellaza.CircleActivity;

public class CircleGroupClickListener implements View.OnClickListener {
    final CircleActivity activity;

    public CircleGroupClickListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CircleActivity.joinCircle(activity, CircleActivity.getGroupId(activity));
    }
}
