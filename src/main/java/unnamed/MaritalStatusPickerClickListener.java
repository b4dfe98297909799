/*
 * Click handler that offers two marital status choices in the category dialog.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.bean.CategoryItemBean;

import java.util.ArrayList;
import java.util.List;

public class MaritalStatusPickerClickListener implements View.OnClickListener {
    final InputPersonalInfoFromHomeActivity activity;

    public MaritalStatusPickerClickListener(InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<CategoryItemBean> categoryList = new ArrayList<>();
        // Category 3; codes start at "1", so married is "1" and unmarried "2". Unlike the gender
        // picker, there is no "0" entry.
        categoryList.add(new CategoryItemBean(3, "1", "已婚"));
        categoryList.add(new CategoryItemBean(3, "2", "未婚"));
        InputPersonalInfoFromHomeActivity.showCategoryDialog(activity, categoryList, "婚姻状况");
    }
}
