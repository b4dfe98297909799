/*
 * Floating-button click handler that starts the experience detail screen to add an entry under the
 * list screen's resume id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.ExperienceDetailActivity;
import wellaza.ExperienceListActivity;

public class AddExperienceFabListener implements View.OnClickListener {
	final ExperienceListActivity activity;

	public AddExperienceFabListener(ExperienceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,
				ExperienceDetailActivity.class);
		intent.putExtra("resumeid", ExperienceListActivity.getResumeId(activity));
		// Code 50 matches the other add listeners, so one result branch on the list screen serves
		// all of them.
		activity.startActivityForResult(intent, 50);
	}
}
