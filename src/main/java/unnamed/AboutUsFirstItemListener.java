package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import wellaza.AboutUsActivity;
import wellaza.util.MentionUtil;

/**
 * Opens the app's page in the app market, to rate it.
 */
public class AboutUsFirstItemListener implements View.OnClickListener {
	final AboutUsActivity activity;

	public AboutUsFirstItemListener(AboutUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			MentionUtil.showToast(activity, "没有找到应用市场");
		}
	}
}
