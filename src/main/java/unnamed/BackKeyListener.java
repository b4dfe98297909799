/*
 * Key listener for the address dialog that uses the activity's city-mode flag to decide what the
 * back key does.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import wellaza.InputPersonalInfoActivity;

public class BackKeyListener implements DialogInterface.OnKeyListener {

    final InputPersonalInfoActivity activity;

    public BackKeyListener(InputPersonalInfoActivity activity2) {
        activity = activity2;
    }

    @Override
    public boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent) {
        // back key: return from the city list to the province list, else close the dialog
        if(i == KeyEvent.KEYCODE_BACK && keyevent.getAction() == KeyEvent.ACTION_UP)
            if(InputPersonalInfoActivity.isCityMode(activity)) {
                InputPersonalInfoActivity.getSlideAnimator(activity).slideRightOut(InputPersonalInfoActivity.getCityListView(activity), 1000L, 0L);
                InputPersonalInfoActivity.getSlideAnimator(activity).slideLeftIn(InputPersonalInfoActivity.getProvinceListView(activity), 1000L, 0L);
                // Clearing the flag means the next back release cancels the dialog instead of
                // animating again.
                InputPersonalInfoActivity.setCityMode(activity, false);
            } else {
                dialoginterface.cancel();
            }
        // Returning true for every key, not only back, marks all key events as consumed by this
        // listener.
        return true;
    }
}
