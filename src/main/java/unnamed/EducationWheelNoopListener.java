/*
 * Accepts wheel change events and ignores them; neither the wheel nor the activity is read or
 * changed.
 */
package unnamed;

import wellaza.EducationDetailActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class EducationWheelNoopListener implements OnWheelChangedListener {
	final EducationDetailActivity activity;
	
	public EducationWheelNoopListener(EducationDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
	}
}
