package unnamed;

import android.content.Context;
import android.view.View;

import wellaza.SigninActivity;
import wellaza.bean.MDate;

import java.util.Calendar;

/**
 * The day cell once the month's sign-ins are known: a signed day gets the background of its
 * place in a run of days (MDate.type: 0 alone, 2 first, 3 middle, 4 last).
 */
public class DayAdapter extends MonthViewAdapter {
	/**
	 * Indexed by MDate.type; index 1 repeats the single background, and a type outside 0-4 throws.
	 */
	private static final int[] BACKGROUNDS = { R.drawable.signin_day_single, R.drawable.signin_day_single,
			R.drawable.signin_day_head, R.drawable.signin_day_middle, R.drawable.signin_day_tail };

	public DayAdapter(SigninActivity activity) {
		super(activity);
	}

	@Override
	public View getView(Context context, Calendar month, int day) {
		View cell = super.getView(context, month, day);
		// Every signed date of the month is scanned for each cell.
		for (MDate date : SigninActivity.getMonthSignedDates(activity)) {
			// Calendar months start at 0 while MDate months run 1-12, so March is 2 in Calendar
			// and 3 here.
			if (Integer.parseInt(date.year) == month.get(Calendar.YEAR) && Integer.parseInt(date.month) == month.get(Calendar.MONTH) + 1
					&& Integer.parseInt(date.day) == day) {
				cell.setBackgroundResource(BACKGROUNDS[date.type]);
			}
		}
		return cell;
	}
}
