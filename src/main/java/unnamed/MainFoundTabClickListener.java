/*
 * Switches the main screen to the found fragment, tagged "FoundFragment", when it is missing or
 * hidden. The fragment is created on first use. One transaction then hides the current fragment,
 * sets bottom button state 3, makes the found fragment current, adds it to the home container only
 * once, and shows it.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import wellaza.MainActivity;
import wellaza.fragment.FoundFragment;
import wellaza.util.CurrentBottomState;

public class MainFoundTabClickListener implements View.OnClickListener {

    final MainActivity activity;

    public MainFoundTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.getFragmentManager(activity)
                .findFragmentByTag("FoundFragment") == null
                || !MainActivity.getFragmentManager(activity)
                .findFragmentByTag("FoundFragment")
                .isVisible()) {
            if (MainActivity.getFoundFragment(activity) == null) {
                MainActivity.setFoundFragment(activity, new FoundFragment());
            }

            FragmentTransaction ft = MainActivity.getFragmentManager(activity)
                    .beginTransaction();
            // Hiding uses the fragment recorded as current, so that field must already hold a
            // fragment before any tab switch.
            ft.hide(MainActivity.getCurrentFragment(activity));
            CurrentBottomState.changeBottomButtonsState(activity, 3);
            MainActivity.setCurrentFragment(activity, MainActivity.getFoundFragment(activity));
            if (!MainActivity.getFoundFragment(activity).isAdded()
                    && !MainActivity.isFoundAdded(activity)) {
                ft.add(R.id.activity_main_home, MainActivity.getFoundFragment(activity), "FoundFragment");
                MainActivity.setFoundAdded(activity, true);
            }
            ft.show(MainActivity.getFoundFragment(activity)).commit();

        }
    }
}
