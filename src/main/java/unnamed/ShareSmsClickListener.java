package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import wellaza.SettingActivity;
import wellaza.bean.ShareList;

/**
 * Opens a text message holding the share text and link.
 */
public class ShareSmsClickListener implements View.OnClickListener {
	final SettingActivity activity;
	final ShareList shareList;

	public ShareSmsClickListener(SettingActivity activity, ShareList shareList) {
		this.activity = activity;
		this.shareList = shareList;
	}

	@Override
	public void onClick(View v) {
		// An empty smsto: address leaves the recipient for the user to pick in the messaging app.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
		// The text and the link are joined by one space into a single message body.
		intent.putExtra("sms_body", shareList.content_text + " " + shareList.url);
		activity.startActivity(intent);
	}
}
