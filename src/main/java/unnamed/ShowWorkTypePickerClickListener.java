/*
 * Click handler that delegates entirely to the activity's static showAvatarDialog helper; it holds
 * no state beyond the activity.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.RegisterActivity;

public class ShowWorkTypePickerClickListener implements OnClickListener{
	final RegisterActivity activity;
	public ShowWorkTypePickerClickListener(RegisterActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		RegisterActivity.showAvatarDialog(activity);
	}
}
