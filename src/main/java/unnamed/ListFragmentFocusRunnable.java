/*
 * Runnable for a ListFragment that, when run, calls focusableViewAvailable on the fragment's field
 * b, with b as the argument.
 */
package unnamed;

import android.support.v4.app.ListFragment;

public class ListFragmentFocusRunnable implements Runnable {

    final ListFragment fragment;

    public ListFragmentFocusRunnable(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.b.focusableViewAvailable(fragment.b);
    }
}
