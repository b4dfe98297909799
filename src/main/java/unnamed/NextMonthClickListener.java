package unnamed;

import android.view.View;

import wellaza.SigninActivity;

import java.util.Calendar;

/**
 * Shows the next month on the sign-in calendar (another month, step months away, for a subclass).
 */
public class NextMonthClickListener implements View.OnClickListener {
	final SigninActivity activity;
	final int step;

	public NextMonthClickListener(SigninActivity activity) {
		this(activity, 1);
	}

	NextMonthClickListener(SigninActivity activity, int step) {
		this.activity = activity;
		this.step = step;
	}

	@Override
	public void onClick(View v) {
		Calendar calendar = SigninActivity.getCalendar(activity);
		// Moves the activity's own calendar in place; the title and month view then follow it.
		calendar.add(Calendar.MONTH, step);
		// MONTH is zero-based, so January shows as 1月.
		SigninActivity.getTitleText(activity).setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
		SigninActivity.getMonthView(activity).setTime(calendar.getTimeInMillis());
	}
}
