/*
 * Click listener whose onClick is empty, so a view given this listener ignores clicks.
 */
package unnamed;

import android.view.View;

import wellaza.fragment.CircleFragment;

public class CircleIdleClickListener implements View.OnClickListener {

    final CircleFragment fragment;

    public CircleIdleClickListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
    }
}
