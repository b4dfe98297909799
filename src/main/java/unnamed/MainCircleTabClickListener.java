/*
 * Switches the main screen to the circle fragment when the fragment tagged "one" is absent or
 * hidden. It creates the fragment on first use. In one committed transaction it hides the current
 * fragment, sets bottom button state 1, makes the circle fragment current, adds it under tag "one"
 * only once, and shows it.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import wellaza.MainActivity;
import wellaza.fragment.CircleFragmentWithViewPager;
import wellaza.util.CurrentBottomState;

public class MainCircleTabClickListener implements View.OnClickListener {

    final MainActivity activity;

        public MainCircleTabClickListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (MainActivity.getFragmentManager(activity)
                    .findFragmentByTag("one") == null
                    || !MainActivity.getFragmentManager(activity)
                    .findFragmentByTag("one")
                    .isVisible()) {
                if (MainActivity.getCircleFragment(activity) == null)
                    MainActivity.setCircleFragment(activity, new CircleFragmentWithViewPager());

                FragmentTransaction ft = MainActivity.getFragmentManager(activity)
                        .beginTransaction();
                ft.hide(MainActivity.getCurrentFragment(activity));
                CurrentBottomState.changeBottomButtonsState(activity, 1);
                MainActivity.setCurrentFragment(activity, MainActivity.getCircleFragment(activity));
                // Adding only when the fragment reports not added and the activity's flag is also
                // unset keeps a second copy from going into the container under tag "one".
                if (!MainActivity.getCircleFragment(activity).isAdded()
                        && !MainActivity.isCircleAdded(activity)) {
                    ft.add(R.id.activity_main_home, MainActivity.getCircleFragment(activity), "one");
                    MainActivity.setCircleAdded(activity, true);
                }
                ft.show(MainActivity.getCircleFragment(activity)).commit();

            }
        }
    }
