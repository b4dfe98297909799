/*
 * Search button for SetMerchantActivty. It reads the trimmed keyword and either warns that it is
 * empty or starts a fresh search from page 1.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import wellaza.SetMerchantActivty;
import wellaza.util.MentionUtil;

public class SearchClickListener2 implements OnClickListener {
	final SetMerchantActivty activity;

	public SearchClickListener2(SetMerchantActivty setMerchantActivty) {
		activity = setMerchantActivty;
	}

	@Override
	public void onClick(View v) {
		SetMerchantActivty.setKeyword(activity, SetMerchantActivty.getSearchEdit(activity).getText().toString()
				.trim());
		if (TextUtils.isEmpty(SetMerchantActivty.getKeyword(activity))) {
			MentionUtil.showToast(activity, "请输入搜索信息");
		} else {
			// The paging state is reset before the request, so MerchantListHandler treats the
			// reply as page 1 and clears the old results.
			SetMerchantActivty.setLoaded(activity, true);
			SetMerchantActivty.setPageIndex(activity, 1);
			SetMerchantActivty.setPageCount(activity, 0);
			SetMerchantActivty.requestNearbyMerchants(activity);
			// Scrolls the list back to the top for the new results.
			SetMerchantActivty.getMerchantList(activity).setSelection(0);
		}
	}
}
