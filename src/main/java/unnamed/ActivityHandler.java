package unnamed;

import android.os.Handler;

import wellaza.AcountActivity;

/**
 * Handler kept by the account screen; the screen sends it no messages.
 */
public class ActivityHandler extends Handler {
	final AcountActivity activity;

	public ActivityHandler(AcountActivity activity) {
		this.activity = activity;
	}
}
