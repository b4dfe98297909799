package unnamed;

import android.view.View;

import wellaza.AboutUsActivity;

/**
 * Opens the help page.
 */
public class AboutUsFourthItemListener implements View.OnClickListener {
	final AboutUsActivity activity;

	public AboutUsFourthItemListener(AboutUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AboutUsPageOpener.open(activity, 2);
	}
}
