package unnamed;

import android.view.View;

import wellaza.AboutUsActivity;

/**
 * Opens the trial agreement page.
 */
public class AboutUsThirdItemListener implements View.OnClickListener {
	final AboutUsActivity activity;

	public AboutUsThirdItemListener(AboutUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AboutUsPageOpener.open(activity, 1);
	}
}
