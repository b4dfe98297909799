/*
 * Opens ChangeResumeTitleActivity to edit the desired position. It passes the resume id, the
 * "希望职位" title, a "from_hope_position" marker and the current text of the activity's name field.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import wellaza.ChangeResumeTitleActivity;
import wellaza.InputPersonalInfoFromHomeActivity;

public class HopePositionClickListener implements View.OnClickListener {
	private final InputPersonalInfoFromHomeActivity activity;

	public HopePositionClickListener(InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("from", "from_hope_position");
		bundle.putString("resumeid",
				InputPersonalInfoFromHomeActivity.getResumeId(activity));
		bundle.putString("title", "希望职位");
		bundle.putString("name",
				InputPersonalInfoFromHomeActivity.getNameText(activity).getText()
						.toString());
		// PhoneClickListener passes the same 20 when it opens its editor.
		activity.openActivity(ChangeResumeTitleActivity.class, bundle,
				20);
	}
}
