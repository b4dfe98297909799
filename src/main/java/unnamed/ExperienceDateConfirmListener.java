/*
 * Confirms the year and month picker on the experience detail screen. It reads the two text views
 * the wheel listeners fill and rejects empty values with a toast. For wheel type 25 or 26 it
 * stores the numbers as the start or end date and shows them in the matching time view. The dialog
 * is then cancelled; other types only cancel it.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import wellaza.ExperienceDetailActivity;
import wellaza.R;
import wellaza.util.MentionUtil;

public class ExperienceDateConfirmListener implements View.OnClickListener {

  final Dialog dialog;
  final ExperienceDetailActivity activity;
  final TextView yearView;
  final TextView monthView;
  final int wheelType;

  public ExperienceDateConfirmListener(ExperienceDetailActivity activity,
      TextView yearView, TextView monthView, int wheelType, Dialog dialog) {
    this.activity = activity;
    this.yearView = yearView;
    this.monthView = monthView;
    this.wheelType = wheelType;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    String years = yearView.getText().toString().trim();
    String months = monthView.getText().toString().trim();
    // Returning here keeps the dialog open so the user can pick again.
    if (TextUtils.isEmpty(years) || TextUtils.isEmpty(months)) {
      MentionUtil.showToast(activity, "信息为空");
      return;
    }
    int color;
    color = activity.getResources().getColor(R.color.theme_standard_color);
    if (wheelType == 25) {
      // Integer.parseInt throws NumberFormatException if the trimmed text is not an integer. For
      // example, year "2015" and month "3" are stored as ints and shown as 2015年3月.
      ExperienceDetailActivity.setStartYear(activity, Integer.parseInt(years));
      ExperienceDetailActivity.setStartMonth(activity, Integer.parseInt(months));
      ExperienceDetailActivity.updateDuration(activity,
          ExperienceDetailActivity.getStartTimeView(activity), years + "年" + months + "月", color);
    } else if (wheelType == 26) {
      ExperienceDetailActivity.setEndYear(activity, Integer.parseInt(years));
      ExperienceDetailActivity.setEndMonth(activity, Integer.parseInt(months));
      ExperienceDetailActivity.updateDuration(activity,
          ExperienceDetailActivity.getEndTimeView(activity), years + "年" + months + "月", color);
    }
    dialog.cancel();
  }
}
