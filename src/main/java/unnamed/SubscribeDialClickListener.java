/*
 * Works like the call listener but starts the dialer with startActivityForResult and request code
 * 0, so the result comes back to the activity under that code. The interview info and its list
 * must be non-null before a tap.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import wellaza.SubscribeDetailActivity;

public class SubscribeDialClickListener implements android.view.View.OnClickListener{
	final SubscribeDetailActivity activity;
	
	public SubscribeDialClickListener(SubscribeDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String number = SubscribeDetailActivity.getInterviewInfo(activity).list.phone_number;
		if(!TextUtils.isEmpty(number)){
			Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
	        activity.startActivityForResult(callIntent, 0);
		}
	}

}
