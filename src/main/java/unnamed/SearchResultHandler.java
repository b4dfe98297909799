/*
 * Applies a search response on this handler's thread; msg.obj must be a SearchPersonResp.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import wellaza.SearchMActivity;
import wellaza.bean.SearchPersonResp;

public class SearchResultHandler extends Handler {
	final SearchMActivity activity;

	public SearchResultHandler(final SearchMActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage (Message msg) {
		SearchPersonResp searchPersonResp = (SearchPersonResp)msg.obj;
		Log.i("aab", "topicListResp.success = " + searchPersonResp.success);
		
		// A success of 1 with a non-empty list shows the results and passes the response to
		// handleResult, while a null or empty list changes nothing. A success of 2 shows the empty
		// layout and removes the list with GONE, and any other value is ignored.
		if (searchPersonResp.success == 1) {
			if (searchPersonResp.list != null && searchPersonResp.list.size() > 0) {
				Log.i("aab", "" + searchPersonResp.list.size());
				
				SearchMActivity.getResultList(activity).setVisibility(View.VISIBLE);
				SearchMActivity.getEmptyLayout(activity).setVisibility(View.GONE);
				
				SearchMActivity.handleResult(activity, searchPersonResp);
			}
		} else if (searchPersonResp.success == 2) {
			SearchMActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			SearchMActivity.getResultList(activity).setVisibility(View.GONE);
		}
	}
}
