/*
 * When the dialog is dismissed, stores the current time in milliseconds, as a string, under
 * "agreeConnectTime" in shared preferences.
 */
package unnamed;

import android.content.DialogInterface;

import wellaza.fragment.CircleFragment;
import wellaza.util.SharedPreferenceUtil;

public class CircleAgreeDismissListener implements DialogInterface.OnDismissListener {

    final CircleFragment fragment;

    public CircleAgreeDismissListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The write is skipped when the fragment has no activity. Any exception is printed and not
        // propagated, so dismissal goes on.
        try {
            if (fragment.getActivity() != null)
                SharedPreferenceUtil.putInfoString(fragment.getActivity(), "agreeConnectTime",
                        System.currentTimeMillis() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
