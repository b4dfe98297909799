/*
 * Clears the search box when it holds non-blank text and always hides the result list with
 * INVISIBLE, which keeps the list's layout space.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import wellaza.SearchMActivity;

public class SearchClearListener implements View.OnClickListener {
	final SearchMActivity activity;

	public SearchClearListener(final SearchMActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (!TextUtils.isEmpty(SearchMActivity.getSearchEdit(activity).getText().toString().trim())) {
			SearchMActivity.getSearchEdit(activity).setText("");
		}
		SearchMActivity.getResultList(activity).setVisibility(View.INVISIBLE);
	}
}
