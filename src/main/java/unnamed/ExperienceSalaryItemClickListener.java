/*
 * Applies a salary pick from the category dialog. Type 8 items are written into the treatment view
 * through updateDuration, with the "不限" entry in the secondary theme colour and all others in the
 * standard colour. The dialog is cancelled for every item, whatever its type.
 */
package unnamed;

import android.app.Dialog;

import wellaza.ExperienceDetailActivity;
import wellaza.R;
import wellaza.adapter.CategoryAdapter;
import wellaza.bean.CategoryItemBean;

public class ExperienceSalaryItemClickListener implements CategoryAdapter.ItemClickEvent {

  public ExperienceSalaryItemClickListener(ExperienceDetailActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  final ExperienceDetailActivity activity;
  final Dialog dialog;

  @Override
  public void eventType(CategoryItemBean itemBean) {
    int color;
    if (itemBean.name.equals("不限")) {
      color = activity.getResources().getColor(R.color.theme_color_second);
    } else {
      color = activity.getResources().getColor(R.color.theme_standard_color);
    }
    if (itemBean.type == 8) {
      ExperienceDetailActivity.updateDuration(activity,
          ExperienceDetailActivity.getTreatmentView(activity), itemBean.name, color);
    }
    dialog.cancel();
  }
}
