/*
 * Finishes the circle activity when the bound view is clicked, with no result or extras set.
 */
package unnamed;

import android.view.View;

import wellaza.CircleActivity;

public class CircleCloseListener implements View.OnClickListener {
    final CircleActivity activity;

    public CircleCloseListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
