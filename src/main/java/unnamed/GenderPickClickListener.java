/*
 * Offers the two gender options as type-0 category beans in the activity's category dialog. When
 * one is picked, type 0 routes the choice to the gender view and the gender field.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoActivity;
import wellaza.bean.CategoryItemBean;

import java.util.ArrayList;
import java.util.List;

public class GenderPickClickListener implements View.OnClickListener {
	public GenderPickClickListener(InputPersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		List<CategoryItemBean> beans = new ArrayList<CategoryItemBean>();
		beans.add(new CategoryItemBean(0, "0", "男"));
		beans.add(new CategoryItemBean(0, "1", "女"));
		InputPersonalInfoActivity.invokeShowCategoryDialog(activity, beans,"性别");
	}

	final InputPersonalInfoActivity activity;

}
