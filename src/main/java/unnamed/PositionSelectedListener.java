/*
 * Position pick callback. It shows the bean's title in the position view and stores its
 * position_id both on the activity and in the map. It then dismisses the work status dialog.
 */
package unnamed;

import wellaza.AcountActivity;
import wellaza.adapter.PositionAdapter.PositionItemClickEvent;
import wellaza.bean.PositionDetail;

public class PositionSelectedListener implements PositionItemClickEvent {
	private final AcountActivity activity;

	public PositionSelectedListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void eventType(PositionDetail bean) {
		AcountActivity.getPositionView(activity).setText(bean.title);
		AcountActivity.setPositionId(activity, bean.position_id);
		// Reads the id back through the getter, so the map entry holds the value that
		// setPositionId just stored.
		activity.map.put("position_id", AcountActivity.getPositionId(activity));
		AcountActivity.getWorkStatusDialog(activity).dismiss();
	}

}
