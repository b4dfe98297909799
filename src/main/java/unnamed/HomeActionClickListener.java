/*
 * Click handler whose only action is to open the owning activity's birthday selection dialog; the
 * clicked view is not used.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;

public class HomeActionClickListener implements View.OnClickListener {
    final InputPersonalInfoFromHomeActivity activity;

    public HomeActionClickListener(InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        InputPersonalInfoFromHomeActivity.showBirthdayDialog(activity);
    }
}
