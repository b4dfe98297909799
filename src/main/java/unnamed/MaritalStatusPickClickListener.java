/*
 * Shows the marital status choices in the category dialog as type-3 beans with ids "1" and "2".
 * Type 3 routes the pick to the marital status view and field.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoActivity;
import wellaza.bean.CategoryItemBean;

import java.util.ArrayList;
import java.util.List;

public class MaritalStatusPickClickListener implements View.OnClickListener {
	public MaritalStatusPickClickListener(InputPersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		List<CategoryItemBean> beans = new ArrayList<CategoryItemBean>();
		beans.add(new CategoryItemBean(3, "1", "已婚"));
		beans.add(new CategoryItemBean(3, "2", "未婚"));
		InputPersonalInfoActivity.invokeShowCategoryDialog(activity, beans, "婚姻状况");
	}
	
	final InputPersonalInfoActivity activity;
}
