package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.AcountActivity;
import wellaza.ChoiceInfoBgActivity;

/**
 * Opens the background chooser with the current background marked; the choice comes back under
 * request code 27.
 */
public class BgClickListener implements View.OnClickListener {
	private final AcountActivity activity;

	public BgClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ChoiceInfoBgActivity.class);
		// Passing the current id lets the chooser mark the background already in use.
		intent.putExtra("info_bg_id", AcountActivity.getBgId(activity));
		// 27 must match the code the activity checks when the choice comes back.
		activity.startActivityForResult(intent, 27);
	}
}
