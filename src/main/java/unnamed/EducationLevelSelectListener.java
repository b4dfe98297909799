/*
 * Receives a choice from the education-level category dialog. For items of type 8 it writes the
 * name into the detail screen's title view, and it then cancels the dialog whatever the type.
 */
package unnamed;

import android.app.Dialog;

import wellaza.EducationDetailActivity;
import wellaza.R;
import wellaza.adapter.CategoryAdapter;
import wellaza.bean.CategoryItemBean;

public class EducationLevelSelectListener implements CategoryAdapter.ItemClickEvent {
  final Dialog dialog;
  final EducationDetailActivity activity;

  public EducationLevelSelectListener(EducationDetailActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void eventType(CategoryItemBean itemBean) {
    int color;
    // The "不限" entry is drawn in the secondary theme colour; every other name uses the standard
    // colour.
    if (itemBean.name.equals("不限")) {
      color = activity.getResources().getColor(R.color.theme_color_second);
    } else {
      color = activity.getResources().getColor(R.color.theme_standard_color);
    }
    if (itemBean.type == 8) {
      EducationDetailActivity.setDateText(activity,
          EducationDetailActivity.getTitleView(activity), itemBean.name, color);
    }
    dialog.cancel();
  }
}
