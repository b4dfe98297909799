/*
 * Builds the fixed list of highest-degree options as type-8 category beans and shows them in the
 * activity's category dialog under the title "最高学历".
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoActivity;
import wellaza.bean.CategoryItemBean;

import java.util.ArrayList;
import java.util.List;

public class EducationPickClickListener implements View.OnClickListener {
	public EducationPickClickListener(InputPersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A new list is built on every click. The ids run from "0" to "6" in display order, and
		// type 8 sends the pick to the degree view and field.
		List<CategoryItemBean> beans = new ArrayList<CategoryItemBean>();
		beans.add(new CategoryItemBean(8, "0", "小学"));
		beans.add(new CategoryItemBean(8, "1", "初中"));
		beans.add(new CategoryItemBean(8, "2", "高中"));
		beans.add(new CategoryItemBean(8, "3", "技校"));
		beans.add(new CategoryItemBean(8, "4", "专科"));
		beans.add(new CategoryItemBean(8, "5", "本科"));
		beans.add(new CategoryItemBean(8, "6", "其他"));
		InputPersonalInfoActivity.invokeShowCategoryDialog(activity, beans, "最高学历");
	}
	
	final InputPersonalInfoActivity activity;
}
