/*
 * Confirms the year and month in the date dialog of the education detail screen. If either is
 * empty, it shows a toast ("信息为空", the information is empty) and leaves the dialog open. Otherwise
 * pickerType 25 stores the numbers as the start year and month and writes them into the start time
 * view, and 26 does the same for the end. The dialog is cancelled afterwards for any type,
 * including types that change nothing.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import wellaza.EducationDetailActivity;
import wellaza.util.MentionUtil;

public class EducationDateConfirmListener implements View.OnClickListener {
	
	final EducationDetailActivity activity;
	final TextView yearInput;
	final TextView monthInput;
	final int pickerType;
	final Dialog dialog;
	
	public EducationDateConfirmListener(EducationDetailActivity activity, TextView yearInput, TextView monthInput,
			int pickerType, Dialog dialog) {
		this.activity = activity;
		this.yearInput = yearInput;
		this.monthInput = monthInput;
		this.pickerType = pickerType;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		String year = yearInput.getText().toString().trim();
		String month = monthInput.getText().toString().trim();
		// Both texts are trimmed first, so input of only spaces counts as empty.
		if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month)) {
			MentionUtil.showToast(activity, "信息为空");
			return;
		}
		
		int color = activity.getResources().getColor(R.color.black_bg_gray);
		// The picker type is the one the dialog was opened with; only 25 and 26 change stored
		// values.
		if (this.pickerType == 25){
			EducationDetailActivity.setStartYear(activity, Integer.parseInt(year));
			EducationDetailActivity.setStartMonth(activity, Integer.parseInt(month));
			// The label joins the raw strings with 年 (year) and 月 (month), so year "2010" and
			// month "9" give "2010年9月".
			EducationDetailActivity.setDateText(activity, EducationDetailActivity.getStartTimeView(activity),year 
					+ "年"
					+ month + "月", color);
		} else if(this.pickerType == 26){
			EducationDetailActivity.setEndYear(activity, Integer.parseInt(year));
			EducationDetailActivity.setEndMonth(activity, Integer.parseInt(month));
			EducationDetailActivity.setDateText(activity, EducationDetailActivity.getEndTimeView(activity),year 
					+ "年" + month
					+ "月", color);
		}
		this.dialog.cancel();
	}
}
