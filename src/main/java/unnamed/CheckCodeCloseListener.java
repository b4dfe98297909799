/*
 * Click listener that closes the code-login screen by finishing its CheckCodeLoginActivity.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.CheckCodeLoginActivity;

public class CheckCodeCloseListener implements OnClickListener {

	final CheckCodeLoginActivity activity;

	public CheckCodeCloseListener(CheckCodeLoginActivity checkCodeLoginActivity) {
		this.activity = checkCodeLoginActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
