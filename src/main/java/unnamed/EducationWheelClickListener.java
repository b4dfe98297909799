/*
 * Moves a tapped wheel to the tapped item, animated (the true argument), so a tap selects an item
 * the way a scroll does.
 */
package unnamed;

import wellaza.EducationDetailActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public class EducationWheelClickListener implements OnWheelClickedListener {
	final EducationDetailActivity activity;
	
	public EducationWheelClickListener(EducationDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClicked(WheelView wheel, int itemIndex) {
		wheel.setCurrentItem(itemIndex, true);
	}
}
