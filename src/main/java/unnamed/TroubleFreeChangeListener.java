package unnamed;

import wellaza.SettingActivity;
import wellaza.view.SlipButton;

/**
 * Keeps the do-not-disturb switch's new state ("1" on, "0" off) for the click that sends it.
 */
public class TroubleFreeChangeListener implements SlipButton.OnChangedListener {
	final SettingActivity activity;

	public TroubleFreeChangeListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(boolean checked) {
		// Only stores the value. Nothing is sent until TroubleFreeClickListener runs.
		SettingActivity.setTroubleFree(activity, checked ? "1" : "0");
	}
}
