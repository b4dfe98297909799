/*
 * Menu click handler that launches the experience detail screen for a new entry, carrying the
 * current resume id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.ExperienceDetailActivity;
import wellaza.ExperienceListActivity;

public class AddExperienceMenuListener implements View.OnClickListener {
	final ExperienceListActivity activity;

	public AddExperienceMenuListener(ExperienceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,
				ExperienceDetailActivity.class);
		intent.putExtra("resumeid", ExperienceListActivity.getResumeId(activity));
		// Started for result with 50, the same code the button and floating-button add handlers
		// use.
		activity.startActivityForResult(intent, 50);
	}
}
