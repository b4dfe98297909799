package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoActivity;
import wellaza.bean.CategoryItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Type 2 sends the choice to the work experience handling. There, "无经验" maps to 0–0, "10年以上" to
 * max 0 with min 10, and the id is used as both bounds otherwise.
 */
public class WorkExperiencePickClickListener implements View.OnClickListener {
	public WorkExperiencePickClickListener(InputPersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		List<CategoryItemBean> beans = new ArrayList<CategoryItemBean>();
		beans.add(new CategoryItemBean(2, "0", "无经验"));
		beans.add(new CategoryItemBean(2, "1", "1年"));
		beans.add(new CategoryItemBean(2, "2", "2年"));
		beans.add(new CategoryItemBean(2, "3", "3年"));
		beans.add(new CategoryItemBean(2, "4", "4年"));
		beans.add(new CategoryItemBean(2, "5", "5年"));
		beans.add(new CategoryItemBean(2, "6", "6年"));
		beans.add(new CategoryItemBean(2, "7", "7年"));
		beans.add(new CategoryItemBean(2, "8", "8年"));
		beans.add(new CategoryItemBean(2, "9", "9年"));
		beans.add(new CategoryItemBean(2, "10", "10年"));
		// Id "11" is never stored, because the label containing "以上" takes its own branch.
		beans.add(new CategoryItemBean(2, "11", "10年以上"));
		InputPersonalInfoActivity.invokeShowCategoryDialog(activity, beans, "工作经验");
	}

	final InputPersonalInfoActivity activity;

}
