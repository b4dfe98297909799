/*
 * Click handler that delegates entirely to the activity's static showBirthdayPicker helper; it
 * holds no state beyond the activity.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.RegisterActivity;

public class ShowPositionPickerClickListener implements OnClickListener{
	final RegisterActivity activity;
	public ShowPositionPickerClickListener(RegisterActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		RegisterActivity.showBirthdayPicker(activity);
	}
}
