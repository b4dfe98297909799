/*
 * Opens ChangeResumeTitleActivity to edit the full name, with request code 20. The bundle carries
 * a "full_name" source tag, the resume id, a title and the name text currently shown.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import wellaza.ChangeResumeTitleActivity;
import wellaza.InputPersonalInfoActivity;

public class FullNameEditClickListener implements View.OnClickListener{
	public FullNameEditClickListener(InputPersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("from", "full_name");
		bundle.putString("resumeid", InputPersonalInfoActivity.getResumeId(activity));
		bundle.putString("title", "姓名");
		bundle.putString("name", InputPersonalInfoActivity.getNameView(activity).getText().toString());
		activity.openActivity(ChangeResumeTitleActivity.class, bundle, 20);
	}
	final InputPersonalInfoActivity activity;
}
