/*
 * Opens ChangePhoneActivity to edit the phone number. It passes the resume id, the "电话" title and
 * the phone label's current text.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import wellaza.ChangePhoneActivity;
import wellaza.InputPersonalInfoFromHomeActivity;

public class PhoneClickListener implements View.OnClickListener {
	private final InputPersonalInfoFromHomeActivity activity;

	public PhoneClickListener(InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Unlike HopePositionClickListener, no "from" entry is put into this bundle.
		Bundle bundle = new Bundle();
		bundle.putString("resumeid",
				InputPersonalInfoFromHomeActivity.getResumeId(activity));
		bundle.putString("title", "电话");
		bundle.putString("name",
				InputPersonalInfoFromHomeActivity.getPhoneText(activity).getText().toString());
		Log.i("dy",InputPersonalInfoFromHomeActivity.getPhoneText(activity).getText().toString());
		// Passes the same 20 that HopePositionClickListener passes when opening its editor.
		activity.openActivity(ChangePhoneActivity.class, bundle, 20);
	}
}
