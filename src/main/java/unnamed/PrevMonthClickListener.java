package unnamed;

import android.view.View;

import wellaza.SigninActivity;

import java.util.Calendar;

/**
 * Shows the previous month on the sign-in calendar.
 */
public class PrevMonthClickListener implements View.OnClickListener {
	final SigninActivity activity;

	public PrevMonthClickListener(SigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Calendar calendar = SigninActivity.getCalendar(activity);
		calendar.add(Calendar.MONTH, -1);
		SigninActivity.getTitleText(activity).setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
		SigninActivity.getMonthView(activity).setTime(calendar.getTimeInMillis());
	}
}
