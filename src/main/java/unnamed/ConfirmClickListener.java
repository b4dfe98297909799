package unnamed;

import android.view.View;

import wellaza.AcountActivity;
import wellaza.util.KeyBoardUtil;

/**
 * A tap on the form outside the fields closes the keyboard.
 */
public class ConfirmClickListener implements View.OnClickListener {
	private final AcountActivity activity;

	public ConfirmClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The tapped view is not used; the keyboard is closed through the activity.
		KeyBoardUtil.hideKeyBoard(activity);
	}
}
