/*
 * Builds a fixed list of four degree choices, all with category 8 and codes "1" to "4". The
 * choices are junior high, senior high, junior college, and bachelor or above. It then opens the
 * activity's category dialog titled "学历" (education level) with that list.
 */
package unnamed;

import android.view.View;

import wellaza.EducationDetailActivity;
import wellaza.bean.CategoryItemBean;

import java.util.ArrayList;
import java.util.List;

public class EducationDegreeClickListener implements View.OnClickListener {

	final EducationDetailActivity activity;
	
	public EducationDegreeClickListener(EducationDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		List<CategoryItemBean> degrees = new ArrayList<CategoryItemBean>();
		degrees.add(new CategoryItemBean(8, "1", "初中"));
		degrees.add(new CategoryItemBean(8, "2", "高中"));
		degrees.add(new CategoryItemBean(8, "3", "专科"));
		degrees.add(new CategoryItemBean(8, "4", "本科及以上"));
		EducationDetailActivity.openCategoryDialog(activity, degrees, "学历");
	}
}
