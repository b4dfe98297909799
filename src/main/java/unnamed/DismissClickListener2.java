/*
 * Dismisses the activity's list dialog when clicked. Unlike the cancel-based listeners, dismiss
 * closes it without firing a cancel listener.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.RegisterActivity;

public class DismissClickListener2 implements OnClickListener {
    final RegisterActivity activity;

    public DismissClickListener2(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {

        RegisterActivity.getListDialog(activity).dismiss();
    }
}
