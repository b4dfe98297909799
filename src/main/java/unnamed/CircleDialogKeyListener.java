/*
 * Key listener that dismisses the fragment's myDialog when the back key is reported.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import wellaza.fragment.CircleFragment;

public class CircleDialogKeyListener implements DialogInterface.OnKeyListener {

    final CircleFragment fragment;

    public CircleDialogKeyListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.myDialog.dismiss();// 退出Dialog
        }
        // Returning false leaves the event unconsumed, so default handling still runs. The action
        // is not checked, so both the down and the up event call dismiss.
        return false;
    }
}
