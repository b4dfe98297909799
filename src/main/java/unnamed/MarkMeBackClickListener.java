/*
 * Closes the mark-me list screen when its back control is tapped.
 */
package unnamed;

import android.view.View;

import wellaza.MarkMeListActivity;

public class MarkMeBackClickListener implements View.OnClickListener {
	final MarkMeListActivity	activity;

	public MarkMeBackClickListener(MarkMeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish(); // 结束当前页面

	}

}
