/*
 * Click handler that closes the experience list screen by finishing its activity.
 */
package unnamed;

import android.view.View;

import wellaza.ExperienceListActivity;

public class ExperienceListCloseListener implements View.OnClickListener {
	final ExperienceListActivity activity;

	public ExperienceListCloseListener(ExperienceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
