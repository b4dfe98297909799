/*
 * Opens the ad's page on tap: builds an intent for UrlFragmentActivity with the ad title and URL
 * from the FindResp given at construction, then starts it from the store activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.StoreActivity;
import wellaza.UrlFragmentActivity;
import wellaza.bean.FindResp;

public class AdClickListener implements View.OnClickListener {

	final StoreActivity activity;

    final FindResp resp;

	public AdClickListener(StoreActivity activity, FindResp resp) {
		this.activity = activity;
        this.resp = resp;
	}

	@Override
	public void onClick(View v) {
        Intent accountIntent = new Intent(activity, UrlFragmentActivity.class);
        accountIntent.putExtra("title", resp.list.adInfo.title);
        accountIntent.putExtra("url_string", resp.list.adInfo.url);
        activity.startActivity(accountIntent);
	}

}
