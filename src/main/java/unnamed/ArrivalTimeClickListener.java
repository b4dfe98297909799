/*
 * Builds the fixed four-choice arrival-time list and opens the activity's category dialog with it
 * under the given title.
 */
package unnamed;

import android.view.View;

import wellaza.PersonalIntensionActivity;
import wellaza.bean.CategoryItemBean;

import java.util.ArrayList;
import java.util.List;

public class ArrivalTimeClickListener implements View.OnClickListener {
    final PersonalIntensionActivity activity;

    public ArrivalTimeClickListener(final PersonalIntensionActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // category type 27: arrival time
        List<CategoryItemBean> categoryList = new ArrayList<CategoryItemBean>();
        // Values run "0" to "3" in display order; type 27 is the case CategoryPickedListener
        // handles by writing the picked name into the duty-time view.
        categoryList.add(new CategoryItemBean(27, "0", "随时"));
        categoryList.add(new CategoryItemBean(27, "1", "三天内"));
        categoryList.add(new CategoryItemBean(27, "2", "一周内"));
        categoryList.add(new CategoryItemBean(27, "3", "15天内"));
        PersonalIntensionActivity.showCategoryDialog(activity, categoryList, "到岗时间");
    }
}
