package unnamed;

import android.view.View;

import wellaza.AddLabelActivity;

/**
 * A suggested label: a tap picks it for sending, a second tap drops it.
 */
public class AddLabelItemClickListener implements View.OnClickListener {
	private final AddLabelActivity activity;
	private final int index;

	public AddLabelItemClickListener(AddLabelActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		String title = activity.getLabels().get(index);
		if (AddLabelActivity.getNewLabels(activity).remove(title)) {
			v.setSelected(false);
		} else {
			AddLabelActivity.getNewLabels(activity).add(title);
			v.setSelected(true);
		}
	}
}
