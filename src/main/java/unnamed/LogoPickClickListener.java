/*
 * Starts photo picking for the avatar, passing the key "logo1" and the avatar view to the
 * activity's photo-pick routine.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoActivity;

public class LogoPickClickListener implements View.OnClickListener {
	public LogoPickClickListener(InputPersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		InputPersonalInfoActivity.invokeStartPhotoPick(activity, "logo1", InputPersonalInfoActivity.getAvatarView(activity));
	}

	final InputPersonalInfoActivity activity;

}
