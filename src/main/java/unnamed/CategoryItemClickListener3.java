/*
 * Handles a pick in a category dialog on the personal-info screen. A type 13 item sets the
 * expected salary range and label. A type 27 item sets the duty-time label and the detail's
 * the_duty_time field. Any other type only cancels the dialog. The item named 不限 is drawn in the
 * tips colour and every other item in the highlight colour.
 */
package unnamed;

import android.app.Dialog;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.adapter.CategoryAdapter.ItemClickEvent;
import wellaza.bean.CategoryItemBean;

public class CategoryItemClickListener3 implements ItemClickEvent {

    final InputPersonalInfoFromHomeActivity activity;
    final Dialog dialog;

    public CategoryItemClickListener3(InputPersonalInfoFromHomeActivity activity,
            Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void eventType(CategoryItemBean bean) {

        int color;
        if (bean.name.equals("不限")) {
            color = activity.getResources().getColor(R.color.select_tips_font_color);
        } else {
            color = activity.getResources().getColor(R.color.default_highlight_color);
        }
        if (bean.type == 13) {
            if (!bean.name.contains("以上")) {
                // A name such as "3000~5000元/月" loses the unit suffix and splits on ~, giving min
                // "3000" and max "5000".
                String splits[] = bean.name.replace("元/月", "").split("~");
                InputPersonalInfoFromHomeActivity.setExpectedSalaryMin(activity, splits[0]);
                InputPersonalInfoFromHomeActivity.setExpectedSalaryMax(activity, splits[1]);
            } else {
                // Any name containing 以上 gets the fixed range 15000 to 20000 instead of being
                // parsed.
                InputPersonalInfoFromHomeActivity.setExpectedSalaryMin(activity, "15000");
                InputPersonalInfoFromHomeActivity.setExpectedSalaryMax(activity, "20000");
            }
            InputPersonalInfoFromHomeActivity.setTextWithAnimation(activity,
                    InputPersonalInfoFromHomeActivity.getExpectedSalaryText(activity), bean.name, color);
        } else if(bean.type == 27){
            InputPersonalInfoFromHomeActivity.setTextWithAnimation(activity,
                    InputPersonalInfoFromHomeActivity.getDutyTimeText(activity),bean.name,color);
            InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).the_duty_time = bean.name;
        }
        dialog.cancel();
    }
}
