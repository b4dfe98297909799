/*
 * Handler that makes the activity's nearby layout visible on any message, ignoring what and obj.
 * MerchantListHandler hides the same layout on empty or failed replies.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.SetMerchantActivty;

public class ShowViewHandler extends Handler {
	final SetMerchantActivty activity;

	public ShowViewHandler(SetMerchantActivty setMerchantActivty) {
		activity = setMerchantActivty;
	}

	@Override
	public void handleMessage(Message msg) {
		SetMerchantActivty.getNearbyLayout(activity).setVisibility(View.VISIBLE);
	};
}
