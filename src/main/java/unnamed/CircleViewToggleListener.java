/*
 * Click listener that switches the guide overlay from layout 2 to layout 3. Layout 1 is left as it
 * is and is hidden later by the guide close listeners.
 */
package unnamed;

import android.view.View;

import wellaza.fragment.CircleFragment;

public class CircleViewToggleListener implements View.OnClickListener{

    final CircleFragment fragment;

    public CircleViewToggleListener(CircleFragment fragment) {
        this.fragment = fragment;

    }

    public void onClick(View view) {
        CircleFragment.getGuideLayout3(fragment).setVisibility(View.VISIBLE);
        CircleFragment.getGuideLayout2(fragment).setVisibility(View.GONE);
    }
}
