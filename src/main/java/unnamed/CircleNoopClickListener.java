/*
 * Click listener whose onClick is empty, so clicks on the view have no effect.
 */
package unnamed;

import android.view.View;

import wellaza.fragment.CircleFragment;

public class CircleNoopClickListener implements View.OnClickListener {

    final CircleFragment fragment;

    public CircleNoopClickListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
    }
}
