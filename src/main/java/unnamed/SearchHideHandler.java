/*
 * Hides the search result list with INVISIBLE whenever any message arrives on this handler,
 * whatever the message holds.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.SearchMActivity;

public class SearchHideHandler extends Handler {
	final SearchMActivity activity;

	public SearchHideHandler(final SearchMActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage (Message msg) {
		SearchMActivity.getResultList(activity).setVisibility(View.INVISIBLE);
	}
}
