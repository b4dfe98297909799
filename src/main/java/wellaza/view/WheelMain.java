/*
 * Drives a three-wheel birth-date picker found inside a given view. The year, month and day wheels
 * hold indices: year index 0 means minYear and month index 0 means the first month.
 * initDateTimePicker must run before anything else touches the wheels, since it looks them up and
 * sets their adapters. After that, updateDays rebuilds the day wheel to fit the chosen year and
 * month, and getTime and getAge read the positions back.
 */
package wellaza.view;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

import kankan.wheel.widget.WheelView;

import unnamed.DateChangeListener;
import unnamed.NumericWheelAdapter2;
import unnamed.StringWheelAdapter;

public class WheelMain {

	private View view;
	private Context context;
	private WheelView yearWheel;
	private WheelView monthWheel;
	private WheelView dayWheel;
	private int initialDay;
	private int initialYear;
	private int initialMonth;

	private UpdateDateEvent dateListener;

	private static int minYear = 1940;

	private static int maxYear = 2000;

	/**
	 * These static accessors expose a given instance's private wheels and callback.
	 */
	public static WheelView getYearWheel(WheelMain wm) {
		return wm.yearWheel;
	}

	public static WheelView getMonthWheel(WheelMain wm) {
		return wm.monthWheel;
	}

	public static WheelView getDayWheel(WheelMain wm) {
		return wm.dayWheel;
	}

	public static UpdateDateEvent getDateListener(WheelMain wm) {
		return wm.dateListener;
	}

	public WheelMain(View view, UpdateDateEvent listener, Context context) {
		this.dateListener = listener;
		this.view = view;
		this.context = context;

	}

	/**
	 * The arguments are wheel indices, not calendar values: initialYear 50 selects 1990 and
	 * initialMonth 0 selects 01. Year and month are positioned before updateDays reads them, and
	 * the day is set only after updateDays has installed an adapter of the right length. All three
	 * wheels share one DateChangeListener.
	 */
	public void initDateTimePicker(int initialYear, int initialMonth, int initialDay) {

		this.initialYear = initialYear;
		this.initialMonth = initialMonth;
		this.initialDay = initialDay;

		yearWheel = (WheelView) view.findViewById(R.id.birthyear);
		monthWheel = (WheelView) view.findViewById(R.id.birthmonth);
		dayWheel = (WheelView) view.findViewById(R.id.birthday);

		Calendar calendar = Calendar.getInstance();
		DateChangeListener listener = new DateChangeListener(this);

		int curMonth = calendar.get(Calendar.MONTH);

		String months[] = new String[] { "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12" };

		monthWheel.setViewAdapter(new StringWheelAdapter(this, context, months, curMonth));
		monthWheel.setCurrentItem(this.initialMonth);
		monthWheel.addChangingListener(listener);

		int curYear = calendar.get(Calendar.YEAR);
		yearWheel.setViewAdapter(new NumericWheelAdapter2(this, context, minYear, maxYear, 0));
		yearWheel.setCurrentItem(this.initialYear);
		yearWheel.addChangingListener(listener);
		updateDays(yearWheel, monthWheel, dayWheel);
		dayWheel.setCurrentItem(this.initialDay);
		dayWheel.addChangingListener(listener);

	}

	public void updateDays(WheelView yearWheel, WheelView monthWheel, WheelView dayWheel) {
		Calendar calendar = Calendar.getInstance();
		int today = calendar.get(Calendar.DATE);
		// Setting day 1 before changing the year and month keeps the calendar from rolling over.
		// If today were the 31st, switching to a 30-day month would otherwise move into the next
		// month and report the wrong length.
		calendar.set(Calendar.DATE, 1);
		// 年份滚轮的第 0 项对应 minYear
		calendar.set(Calendar.YEAR, minYear + yearWheel.getCurrentItem());
		calendar.set(Calendar.MONTH, monthWheel.getCurrentItem());
		// For example, year index 52 (1992) with month index 1 gives 29 days.
		int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		dayWheel.setViewAdapter(new NumericWheelAdapter2(this, context, 1, maxDays, today - 1,
				"%02d"));
		// Keeps the selected day inside the new month: day index 30 (the 31st) in a 30-day month
		// is clamped to day 30, which is index 29.
		int curDay = Math.min(maxDays, dayWheel.getCurrentItem() + 1);
		dayWheel.setCurrentItem(curDay - 1, true);
	}

	// 获取选中的时间
	public String getTime() {

		String fixMonth = "";
		String fixDay = "";

		if (monthWheel.getCurrentItem() + 1 < 10) {
			fixMonth = "0" + (monthWheel.getCurrentItem() + 1);
		} else {
			fixMonth = "" + (monthWheel.getCurrentItem() + 1);
		}

		if (dayWheel.getCurrentItem() + 1 < 10) {
			fixDay = "0" + (dayWheel.getCurrentItem() + 1);
		} else {
			fixDay = "" + (dayWheel.getCurrentItem() + 1);
		}

		StringBuffer sb = new StringBuffer();
		// Builds yyyy-MM-dd from the indices; for example, year index 50, month index 2 and day
		// index 6 give 1990-03-07.
		sb.append((yearWheel.getCurrentItem() + minYear)).append("-" + fixMonth).append("-" + fixDay);
		return sb.toString();

	}

	// 根据选中的年份计算年龄
	public String getAge() {
        Calendar calendar = Calendar.getInstance();
		String age = "";

		// Returns an empty string before initDateTimePicker has looked up the wheels. Only the
		// year is used, so month and day do not affect the result.
		if (yearWheel == null) {
            		age = "";
       		} else {
			int year = calendar.get(Calendar.YEAR);
            age = year - (yearWheel.getCurrentItem() + minYear)+ "";
        }

		StringBuffer sb = new StringBuffer();
		sb.append(age);
		return sb.toString();
		
	}

	public static interface UpdateDateEvent {
		abstract void eventType();
	}
}
