/*
 * Opens an icon's web page on tap: builds an intent for UrlFragmentActivity with the title and
 * h5url of one user_icon entry and starts it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.StoreActivity;
import wellaza.UrlFragmentActivity;
import wellaza.bean.FindResp;

public class OpenIconUrlClickListener implements View.OnClickListener {

	final StoreActivity activity;

    final FindResp resp;

	public OpenIconUrlClickListener(StoreActivity activity, FindResp resp) {
		this.activity = activity;
        this.resp = resp;
	}

	@Override
	public void onClick(View v) {
        Intent accountIntent = new Intent(activity, UrlFragmentActivity.class);
        // Uses the second user_icon entry (index 1), so the list needs at least two entries.
        accountIntent.putExtra("title", resp.list.user_icon.get(1).title);
        accountIntent.putExtra("url_string", resp.list.user_icon.get(1).h5url);
        activity.startActivity(accountIntent);
	}

}
