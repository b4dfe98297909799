/*
 * Opens the salary choice dialog on the experience detail screen. Each click builds a fresh list
 * of six CategoryItemBean entries, all of type 8 with codes "2" to "7" in ascending salary order,
 * and passes it with the dialog title to showCategoryDialog.
 */
package unnamed;

import android.view.View;

import wellaza.ExperienceDetailActivity;
import wellaza.bean.CategoryItemBean;

import java.util.ArrayList;
import java.util.List;

//->listener for choosing salary
public class ExperienceSalaryClickListener implements View.OnClickListener {

  public ExperienceSalaryClickListener(ExperienceDetailActivity activity) {
    this.activity = activity;
  }

  final ExperienceDetailActivity activity;

  @Override
  public void onClick(View v) {
    List<CategoryItemBean> salaryData = new ArrayList<CategoryItemBean>();
    // Type 8 is the value ExperienceSalaryItemClickListener checks before it writes a pick into
    // the treatment view.
    salaryData.add(new CategoryItemBean(8, "2", "1000及以下"));
    salaryData.add(new CategoryItemBean(8, "3", "1000~2000"));
    salaryData.add(new CategoryItemBean(8, "4", "2000~4000"));
    salaryData.add(new CategoryItemBean(8, "5", "4000~6000"));
    salaryData.add(
        new CategoryItemBean(8, "6", "6000~8000"));
    salaryData.add(new CategoryItemBean(8, "7", "8000及以上"));
    ExperienceDetailActivity.showCategoryDialog(activity, salaryData,
        "薪资");
  }
}
