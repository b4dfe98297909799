/*
 * Moves the circle fragment's guide on a click: the third guide layout becomes visible and the
 * second is set to GONE, which also removes its space from the layout.
 */
package unnamed;

import android.view.View;

import wellaza.fragment.CircleFragment;

public class CircleFragmentToggleListener implements View.OnClickListener {

    final CircleFragment fragment;

    public CircleFragmentToggleListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CircleFragment.getGuideLayout3(fragment).setVisibility(View.VISIBLE);
        CircleFragment.getGuideLayout2(fragment).setVisibility(View.GONE);
    }
}
