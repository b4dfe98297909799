/*
 * Closes the guide overlay: it hides guide layouts 1 and 3, calls the host MainActivity's
 * bottomWhite, and saves isCircleGuide as true in shared preferences.
 */
package unnamed;

import android.view.View;

import wellaza.MainActivity;
import wellaza.fragment.CircleFragment;
import wellaza.util.SharedPreferenceUtil;

/**
 *
 * 更改引导标志位
 *
 */
public class CircleGuideCloseListener implements View.OnClickListener {

    final CircleFragment fragment;

    public CircleGuideCloseListener(CircleFragment fragment) {
        this.fragment = fragment;

    }

    public void onClick(View view) {
        CircleFragment.getGuideLayout3(fragment).setVisibility(View.GONE);
        CircleFragment.getGuideLayout1(fragment).setVisibility(View.GONE);

        // Requires the fragment to be attached to a MainActivity; otherwise the cast or the call
        // below throws.
        MainActivity mainActivity = (MainActivity) fragment.getActivity();
        mainActivity.bottomWhite();

        // The flag is written last, so it is saved only if the steps above did not throw.
        SharedPreferenceUtil.putInfoBoolean(fragment.context,"isCircleGuide", true);
    }
};
