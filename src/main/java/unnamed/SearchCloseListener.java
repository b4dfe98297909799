/*
 * Click handler that closes the search screen by finishing the search activity it was given.
 */
package unnamed;

import android.view.View;

import wellaza.SearchMActivity;

public class SearchCloseListener implements View.OnClickListener {
	final SearchMActivity activity;

	public SearchCloseListener(final SearchMActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
