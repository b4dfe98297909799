package unnamed;

import android.view.View;

import wellaza.AboutUsActivity;

/**
 * Opens the agreement page.
 */
public class AboutUsSecondItemListener implements View.OnClickListener {
	final AboutUsActivity activity;

	public AboutUsSecondItemListener(AboutUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AboutUsPageOpener.open(activity, 0);
	}
}
