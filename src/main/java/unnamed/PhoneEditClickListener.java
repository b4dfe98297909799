/*
 * Opens ChangePhoneActivity with request code 20. The bundle carries the resume id, a title and
 * the phone text currently shown, and that text is also logged under the tag "dy".
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import wellaza.ChangePhoneActivity;
import wellaza.InputPersonalInfoActivity;

public class PhoneEditClickListener implements View.OnClickListener {
	public PhoneEditClickListener(InputPersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
        bundle.putString("resumeid", InputPersonalInfoActivity.getResumeId(activity));
        bundle.putString("title", "电话");
        // The phone number is passed under the key "name".
        bundle.putString("name", InputPersonalInfoActivity.getPhoneView(activity).getText().toString());
        Log.i("dy",InputPersonalInfoActivity.getPhoneView(activity).getText().toString());
        activity.openActivity(ChangePhoneActivity.class, bundle, 20);
	}

	final InputPersonalInfoActivity activity;
}
