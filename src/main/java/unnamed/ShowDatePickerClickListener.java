/*
 * Opens the dialog produced by the activity's showAbandonDialog helper on click, delegating all
 * work to that static helper.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.RegisterActivity;

public class ShowDatePickerClickListener implements OnClickListener{
	final RegisterActivity activity;
	public ShowDatePickerClickListener(RegisterActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		RegisterActivity.showAbandonDialog(activity);
	}
}
