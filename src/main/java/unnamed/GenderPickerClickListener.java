/*
 * Click handler that shows the category dialog titled for gender with two fixed choices.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.bean.CategoryItemBean;

import java.util.ArrayList;
import java.util.List;

public class GenderPickerClickListener implements View.OnClickListener {
    final InputPersonalInfoFromHomeActivity activity;

    public GenderPickerClickListener(InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<CategoryItemBean> categoryList = new ArrayList<>();
        // Both items use category 0, with code "0" for male and "1" for female.
        categoryList.add(new CategoryItemBean(0, "0", "男"));
        categoryList.add(new CategoryItemBean(0, "1", "女"));

        InputPersonalInfoFromHomeActivity.showCategoryDialog(activity, categoryList, "性别");
    }
}
