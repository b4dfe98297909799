// Stand-in for the Rong IM library (io.rong.imkit.widget): a dialog fragment with positive and negative buttons.
package io.rong.imkit.widget;

import android.support.v4.app.DialogFragment;

public class AlterDialogFragment extends DialogFragment {

	public interface AlterDialogBtnListener {
		void onDialogPositiveClick(AlterDialogFragment dialog);

		void onDialogNegativeClick(AlterDialogFragment dialog);
	}
}
