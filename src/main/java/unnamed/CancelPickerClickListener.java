/*
 * Cancels the activity's address dialog on click, looking the dialog up on the activity at click
 * time rather than keeping a reference.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoActivity;

public class CancelPickerClickListener implements android.view.View.OnClickListener {

    final InputPersonalInfoActivity activity;

    public CancelPickerClickListener(InputPersonalInfoActivity activity2) {
        activity = activity2;
    }

    @Override
    public void onClick(View view) {
        InputPersonalInfoActivity.getAddressDialog(activity).cancel();
    }
}
