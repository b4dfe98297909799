/*
 * Opens the activity's status dialog on click through the static showStatusDialog helper.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.RegisterActivity;

public class RegisterOptionClickListener implements OnClickListener{
	final RegisterActivity activity;

	public RegisterOptionClickListener(RegisterActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		RegisterActivity.showStatusDialog(activity);
	}
}
