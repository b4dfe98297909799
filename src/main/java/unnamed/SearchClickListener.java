/*
 * Starts a fresh search from the search box. The trimmed text becomes the activity's keyword, and
 * a blank keyword only shows a prompt toast. Otherwise the keyboard is hidden, old results and
 * paging are reset, and a search is requested.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import wellaza.SearchMActivity;
import wellaza.util.KeyBoardUtil;
import wellaza.util.MentionUtil;

public class SearchClickListener implements View.OnClickListener {
	final SearchMActivity activity;

	public SearchClickListener(final SearchMActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		SearchMActivity.setKeyword(activity, SearchMActivity.getSearchEdit(activity).getText().toString().trim());
		
		if (TextUtils.isEmpty(SearchMActivity.getKeyword(activity))) {
			MentionUtil.showToast(activity, "请输入搜索信息");
		} else {
			KeyBoardUtil.hideKeyBoard(activity);
			
			if (SearchMActivity.getPersonList(activity) != null) {
				SearchMActivity.getPersonList(activity).clear();
			}
			// The page index restarts at 1 and the page count at 0 before the request.
			SearchMActivity.setPageCount(activity, 0);
			SearchMActivity.setPageIndex(activity, 1);

			SearchMActivity.requestSearch(activity);
		}
	}
}
