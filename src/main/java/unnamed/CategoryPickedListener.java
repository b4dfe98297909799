/*
 * Applies an item picked in the category dialog to the activity field that matches its type, then
 * cancels the dialog.
 */
package unnamed;

import android.app.Dialog;

import wellaza.PersonalIntensionActivity;
import wellaza.adapter.CategoryAdapter;
import wellaza.bean.CategoryItemBean;

public class CategoryPickedListener implements CategoryAdapter.ItemClickEvent {
    final PersonalIntensionActivity activity;
    final Dialog dialog;

    public CategoryPickedListener(final PersonalIntensionActivity activity, final Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void eventType(CategoryItemBean pcEnum) {
        // Only the name "不限" gets color text_2; every other name gets org_fb. The color is used
        // only for the salary text.
        int color = pcEnum.name.equals("不限") ? activity.getResources().getColor(R.color.text_2)
                : activity.getResources().getColor(R.color.org_fb);
        // category types: 13 salary, 27 arrival time, 30 expected position
        if (pcEnum.type == 13) {
            // Salary names are expected as "min~max元/月"; e.g. "3000~5000元/月" becomes "3000~5000"
            // and splits into min "3000" and max "5000".
            if (!pcEnum.name.contains("以上")) {
                String[] salarys = pcEnum.name.replace("元/月", "").split("~");
                PersonalIntensionActivity.setMinSalary(activity,salarys[0]);
                PersonalIntensionActivity.setMaxSalary(activity,salarys[1]);
            } else {
                // Names containing "以上" skip the split and store fixed bounds of 15000 and 20000.
                PersonalIntensionActivity.setMinSalary(activity,"15000");
                PersonalIntensionActivity.setMaxSalary(activity,"20000");
            }
            PersonalIntensionActivity.showSalaryText(activity,PersonalIntensionActivity.getSalaryView(activity), pcEnum.name.replace("元/月", ""), color);
        } else if (pcEnum.type == 27) {
            PersonalIntensionActivity.getDutyTimeView(activity).setText(pcEnum.name);
        } else if (pcEnum.type == 30) {
            PersonalIntensionActivity.getCategoryView(activity).setText(pcEnum.name);
        }
        // The dialog is cancelled for every type, including types not matched above.
        dialog.cancel();
    }

}
