/*
 * Click handler that offers twelve work experience choices in the category dialog titled for work
 * experience, building a new list on each click.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.bean.CategoryItemBean;

import java.util.ArrayList;
import java.util.List;

public class WorkExperiencePickerClickListener implements View.OnClickListener {
    final InputPersonalInfoFromHomeActivity activity;

    public WorkExperiencePickerClickListener(InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<CategoryItemBean> categoryList = new ArrayList<>();
        // All items use category 2. Codes "0" to "10" match the number of years, with "0" meaning
        // none, and "11" stands for more than ten years rather than eleven.
        categoryList.add(new CategoryItemBean(2, "0", "无经验"));
        categoryList.add(new CategoryItemBean(2, "1", "1年"));
        categoryList.add(new CategoryItemBean(2, "2", "2年"));
        categoryList.add(new CategoryItemBean(2, "3", "3年"));
        categoryList.add(new CategoryItemBean(2, "4", "4年"));
        categoryList.add(new CategoryItemBean(2, "5", "5年"));
        categoryList.add(new CategoryItemBean(2, "6", "6年"));
        categoryList.add(new CategoryItemBean(2, "7", "7年"));
        categoryList.add(new CategoryItemBean(2, "8", "8年"));
        categoryList.add(new CategoryItemBean(2, "9", "9年"));
        categoryList.add(new CategoryItemBean(2, "10", "10年"));
        categoryList.add(new CategoryItemBean(2, "11", "10年以上"));
        // The dialog receives the list in this order, so no experience appears first and more than
        // ten years last.
        InputPersonalInfoFromHomeActivity.showCategoryDialog(activity, categoryList, "工作经验");
    }
}
