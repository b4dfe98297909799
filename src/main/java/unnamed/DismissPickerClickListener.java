/*
 * On click it dismisses the activity's list dialog, the same dialog that option and position
 * selections close after recording a choice.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.RegisterActivity;

public class DismissPickerClickListener implements OnClickListener {
    final RegisterActivity activity;

    public DismissPickerClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        RegisterActivity.getListDialog(activity).dismiss();
    }

}
