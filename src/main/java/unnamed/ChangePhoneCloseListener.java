/*
 * Click listener that closes the phone-change screen: a tap on its view just finishes the
 * ChangePhoneActivity it was built with.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.ChangePhoneActivity;

public class ChangePhoneCloseListener implements OnClickListener {

	final ChangePhoneActivity activity;

	public ChangePhoneCloseListener(ChangePhoneActivity changePhoneActivity) {
		this.activity = changePhoneActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
