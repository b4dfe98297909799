/*
 * On click, hands control to SubscribeDetailActivity.goBack for the bound activity; the listener
 * holds no state beyond that activity.
 */
package unnamed;

import android.view.View;

import wellaza.SubscribeDetailActivity;

public class SubscribeRefreshClickListener implements android.view.View.OnClickListener{
	final SubscribeDetailActivity activity;
	
	public SubscribeRefreshClickListener(SubscribeDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SubscribeDetailActivity.goBack(activity);
	}

}
