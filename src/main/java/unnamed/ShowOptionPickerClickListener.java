/*
 * Click handler that delegates entirely to the activity's static showPhotoChoiceDialog helper; it
 * holds no state beyond the activity.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.RegisterActivity;

public class ShowOptionPickerClickListener implements OnClickListener{
	final RegisterActivity activity;
	public ShowOptionPickerClickListener (RegisterActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		RegisterActivity.showPhotoChoiceDialog(activity);
	}
}
