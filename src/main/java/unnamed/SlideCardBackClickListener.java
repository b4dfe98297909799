package unnamed;

import android.view.View;

import wellaza.SlideCardActivity;

/**
 * Closes the card screen.
 */
public class SlideCardBackClickListener implements View.OnClickListener {
	final SlideCardActivity activity;

	public SlideCardBackClickListener(SlideCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only finishes; the screen beneath comes back.
		activity.finish();
	}
}
