package wellaza.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * A month as a grid of weeks (Sunday first): each day's cell comes from the adapter; setTime and
 * refresh draw the month again.
 */
public class MonthView extends LinearLayout {
	private MonthAdapter adapter;
	private Calendar month = Calendar.getInstance();

	public MonthView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setAdapter(MonthAdapter adapter) {
		this.adapter = adapter;
	}

	/** Shows the month that holds time (milliseconds). */
	public void setTime(long time) {
		// Only the month matters. refresh works on a clone, so month itself stays unchanged.
		month.setTimeInMillis(time);
		refresh();
	}

	public void refresh() {
		removeAllViews();
		// Without an adapter, the view stays empty.
		if (adapter == null) {
			return;
		}
		Calendar first = (Calendar) month.clone();
		first.set(Calendar.DAY_OF_MONTH, 1);
		// These are the blank cells before the 1st. A month starting on Wednesday (DAY_OF_WEEK 4)
		// gets 3 blanks.
		int blanks = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
		LinearLayout week = null;
		// The loop runs past the last day until the week row is full. For example, 3 blanks plus
		// 31 days is 34 cells, padded to 35, which makes 5 rows.
		for (int cell = 0; cell < blanks + days || cell % 7 != 0; cell++) {
			if (cell % 7 == 0) {
				week = new LinearLayout(getContext());
				addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			}
			int day = cell - blanks + 1;
			// Every day's cell gets the same Calendar, set to the 1st; changing it in the adapter
			// would affect later cells. Cells outside 1..days are plain empty views.
			View view = day >= 1 && day <= days ? adapter.getView(getContext(), first, day) : new View(getContext());
			week.addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
	}
}
