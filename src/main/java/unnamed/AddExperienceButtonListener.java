/*
 * Opens the experience detail screen to add a new entry, passing the list screen's resume id as
 * the resumeid extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.ExperienceDetailActivity;
import wellaza.ExperienceListActivity;

public class AddExperienceButtonListener implements View.OnClickListener {
	final ExperienceListActivity activity;

	public AddExperienceButtonListener(ExperienceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,
				ExperienceDetailActivity.class);
		intent.putExtra("resumeid", ExperienceListActivity.getResumeId(activity));
		// Request code 50 marks the add flow; editing an existing row uses 20 instead.
		activity.startActivityForResult(intent, 50);
	}
}
