/*
 * Searches as the user types. After each edit the trimmed box text becomes the keyword, and a
 * non-blank keyword clears old results, resets paging to page 1 and requests a search.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import wellaza.SearchMActivity;

public class SearchTextWatcher implements TextWatcher {
	final SearchMActivity activity;

	public SearchTextWatcher(final SearchMActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Only afterTextChanged does any work; TextWatcher requires the other two callbacks, which are
	 * left empty.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void afterTextChanged(Editable edt) { 
		SearchMActivity.setKeyword(activity, SearchMActivity.getSearchEdit(activity).getText().toString().trim());

		// Blank text leaves the previous results and paging untouched and sends no request.
		if (!TextUtils.isEmpty(SearchMActivity.getKeyword(activity))) {
			if (SearchMActivity.getPersonList(activity) != null) {
				SearchMActivity.getPersonList(activity).clear();
			}
			SearchMActivity.setPageCount(activity, 0);
			SearchMActivity.setPageIndex(activity, 1);

			SearchMActivity.requestSearch(activity);
		}
	}
}
