package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import wellaza.SigninActivity;
import wellaza.calendar.MonthAdapter;
import wellaza.util.Common;

import java.util.Calendar;

/**
 * The sign-in calendar's day cell: the day's number, today's in the theme colour.
 */
public class MonthViewAdapter implements MonthAdapter {
	final SigninActivity activity;

	public MonthViewAdapter(SigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public View getView(Context context, Calendar month, int day) {
		TextView cell = new TextView(context);
		cell.setText(String.valueOf(day));
		cell.setGravity(Gravity.CENTER);
		// A fixed 40 dp height, converted to pixels for this screen's density.
		cell.setHeight(Common.dip2px(context, 40));
		Calendar now = Calendar.getInstance();
		// Today is matched on year, month and day, so the same day number in other months stays
		// plain.
		if (now.get(Calendar.YEAR) == month.get(Calendar.YEAR) && now.get(Calendar.MONTH) == month.get(Calendar.MONTH)
				&& now.get(Calendar.DAY_OF_MONTH) == day) {
			cell.setTextColor(context.getResources().getColor(R.color.theme_color));
		}
		return cell;
	}
}
