/*
 * Shows the expected salary options. On each click, a fresh list of eleven monthly ranges, from
 * 1000~2000 up to 15000~20000, is built and passed to the activity's option dialog under the
 * "期望待遇" title.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.bean.CategoryItemBean;

import java.util.ArrayList;
import java.util.List;

public class SalaryClickListener implements View.OnClickListener {
	private final InputPersonalInfoFromHomeActivity activity;

	public SalaryClickListener(InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		List<CategoryItemBean> expectList = new ArrayList<CategoryItemBean>();
		// All items share type 13, and each id is the item's position as a string, so "0" is the
		// first range and "10" the last.
		expectList.add(new CategoryItemBean(13, "0", "1000~2000元/月"));
		expectList.add(new CategoryItemBean(13, "1", "2000~3000元/月"));
		expectList.add(new CategoryItemBean(13, "2", "3000~4000元/月"));
		expectList.add(new CategoryItemBean(13, "3", "4000~5000元/月"));
		expectList.add(new CategoryItemBean(13, "4", "5000~6000元/月"));
		expectList.add(new CategoryItemBean(13, "5", "6000~7000元/月"));
		expectList.add(new CategoryItemBean(13, "6", "7000~8000元/月"));
		expectList.add(new CategoryItemBean(13, "7", "8000~9000元/月"));
		expectList.add(new CategoryItemBean(13, "8", "9000~10000元/月"));
		expectList.add(new CategoryItemBean(13, "9", "10000~15000元/月"));
		expectList.add(new CategoryItemBean(13, "10", "15000~20000元/月"));
		InputPersonalInfoFromHomeActivity.showOptionDialog(activity, expectList,
				"期望待遇");
	}
}
