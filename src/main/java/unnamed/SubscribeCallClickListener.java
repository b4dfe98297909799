/*
 * Opens the phone dialer with the interview's phone number filled in. ACTION_DIAL only shows the
 * number, so the user still places the call.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import wellaza.SubscribeDetailActivity;

public class SubscribeCallClickListener implements View.OnClickListener{
	final SubscribeDetailActivity activity;
	
	public SubscribeCallClickListener(SubscribeDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String mobile = SubscribeDetailActivity.getInterviewInfo(activity).list.phone_number;
		// A null or empty number is skipped, and nothing opens.
		if(!TextUtils.isEmpty(mobile)){
			Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
	        activity.startActivity(callIntent);
		}
	}

}
