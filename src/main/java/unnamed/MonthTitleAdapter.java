package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import wellaza.SigninActivity;
import wellaza.calendar.MonthAdapter;

import java.util.Calendar;

/**
 * The sign-in calendar's weekday titles, 日 to 六.
 */
public class MonthTitleAdapter implements MonthAdapter {
	public MonthTitleAdapter(SigninActivity activity) {
	}

	@Override
	public View getView(Context context, Calendar month, int day) {
		TextView title = new TextView(context);
		// day is a Calendar weekday constant: SUNDAY (1) maps to index 0, so SATURDAY (7) gives 六.
		title.setText(String.valueOf("日一二三四五六".charAt(day - Calendar.SUNDAY)));
		title.setGravity(Gravity.CENTER);
		return title;
	}
}
