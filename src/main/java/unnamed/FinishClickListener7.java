/*
 * Click handler that closes SetUPUserPasswordActivity with a plain finish. It sets no result code
 * and adds no extras.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.SetUPUserPasswordActivity;

public class FinishClickListener7 implements OnClickListener {
	final SetUPUserPasswordActivity activity;

	public FinishClickListener7(SetUPUserPasswordActivity setUPUserPasswordActivity) {
		activity = setUPUserPasswordActivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
