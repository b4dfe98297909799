package wellaza.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * The weekday titles above a MonthView, Sunday first, each from the adapter.
 */
public class MonthTitleView extends LinearLayout {

	public MonthTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setAdapter(MonthAdapter adapter) {
		// Old titles are cleared so that a second setAdapter does not add another seven.
		removeAllViews();
		// SUNDAY..SATURDAY is 1..7: seven titles, Sunday first, in the same columns as MonthView.
		for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
			addView(adapter.getView(getContext(), null, day), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
	}
}
