/*
 * Click handler that builds a fixed list of start-date choices and shows it with the activity's
 * option dialog, not the category dialog the other pickers use.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.bean.CategoryItemBean;

import java.util.ArrayList;
import java.util.List;

public class DutyTimePickerClickListener implements View.OnClickListener {
    final InputPersonalInfoFromHomeActivity activity;

    public DutyTimePickerClickListener(InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<CategoryItemBean> categoryList = new ArrayList<>();
        // All four items share category 27 and carry codes "0" to "3" in display order, from
        // anytime to within 15 days.
        categoryList.add(new CategoryItemBean(27, "0", "随时"));
        categoryList.add(new CategoryItemBean(27, "1", "三天内"));
        categoryList.add(new CategoryItemBean(27, "2", "一周内"));
        categoryList.add(new CategoryItemBean(27, "3", "15天内"));
        InputPersonalInfoFromHomeActivity.showOptionDialog(activity, categoryList, "到岗时间");
    }
}
