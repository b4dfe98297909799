package wellaza.calendar;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

/**
 * Makes the cells of a MonthView (one per day of the month shown) and of a MonthTitleView (one
 * per weekday).
 */
public interface MonthAdapter {

	/**
	 * In a MonthView: the cell of day (1..31) of month's month. In a MonthTitleView: the title of
	 * weekday day (Calendar.SUNDAY..SATURDAY), with month null.
	 */
	View getView(Context context, Calendar month, int day);
}
