/*
 * Click handler that offers seven fixed education levels in the activity's category dialog titled
 * for highest degree; a new list is built on each click.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.bean.CategoryItemBean;

import java.util.ArrayList;
import java.util.List;

public class EducationPickerClickListener implements View.OnClickListener {
    final InputPersonalInfoFromHomeActivity activity;

    public EducationPickerClickListener(InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<CategoryItemBean> categoryList = new ArrayList<>();
        // Items share category 8; codes "0" to "6" follow display order, from primary school up to
        // bachelor, with "6" for other.
        categoryList.add(new CategoryItemBean(8, "0", "小学"));
        categoryList.add(new CategoryItemBean(8, "1", "初中"));
        categoryList.add(new CategoryItemBean(8, "2", "高中"));
        categoryList.add(new CategoryItemBean(8, "3", "技校"));
        categoryList.add(new CategoryItemBean(8, "4", "专科"));
        categoryList.add(new CategoryItemBean(8, "5", "本科"));
        categoryList.add(new CategoryItemBean(8, "6", "其他"));

        InputPersonalInfoFromHomeActivity.showCategoryDialog(activity, categoryList, "最高学历");
    }
}
