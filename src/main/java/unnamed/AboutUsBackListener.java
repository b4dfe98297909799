package unnamed;

import android.view.View;

import wellaza.AboutUsActivity;

/**
 * Closes the about screen.
 */
public class AboutUsBackListener implements View.OnClickListener {
	final AboutUsActivity activity;

	public AboutUsBackListener(AboutUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
