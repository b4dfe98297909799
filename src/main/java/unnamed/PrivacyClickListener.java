package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.SettingActivity;
import wellaza.UrlFragmentActivity;

/**
 * Opens the privacy page.
 */
public class PrivacyClickListener implements View.OnClickListener {
	final SettingActivity activity;

	public PrivacyClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The key names title and url_string must match those UrlFragmentActivity reads.
		Intent intent = new Intent(activity, UrlFragmentActivity.class);
		intent.putExtra("title", "隐私设置");
		intent.putExtra("url_string", "http://www.jobserver.example/company/privacy");
		activity.startActivity(intent);
	}
}
