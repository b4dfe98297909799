package unnamed;

import android.view.View;

import wellaza.MyCenterActivity;

/**
 * Scrolls the page back to the top.
 */
public class MyCenterTitleClickListener implements View.OnClickListener {
	final MyCenterActivity activity;

	public MyCenterTitleClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Animates to the top-left corner rather than jumping there.
		MyCenterActivity.getScrollView(activity).smoothScrollTo(0, 0);
	}
}
