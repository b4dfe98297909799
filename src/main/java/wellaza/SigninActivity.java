/*
 * Implements a monthly sign-in calendar. onCreate requests the signed-in days for the current year
 * and month for the stored user, with responseHandler receiving the reply. Static accessors expose
 * the shared Calendar, the month view, the title and the three helper steps: parse the server
 * dates into MDate objects, mark runs of consecutive days, and redraw the month with
 * refreshAdapter. init shows the month grid with calendarAdapter and wires the previous, next and
 * back buttons.
 */
package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.bean.MDate;
import wellaza.bean.SignInDate;
import wellaza.bean.SignInResp;
import wellaza.calendar.MonthAdapter;
import wellaza.calendar.MonthTitleView;
import wellaza.calendar.MonthView;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

import unnamed.DayAdapter;
import unnamed.MonthTitleAdapter;
import unnamed.MonthViewAdapter;
import unnamed.NextMonthClickListener;
import unnamed.PrevMonthClickListener;
import unnamed.SigninBackClickListener;
import unnamed.SigninHandler;

public class SigninActivity extends BaseActivity {
	private Calendar calendar = Calendar.getInstance();
	private TextView titleText;

	private ImageView prevButton;
	private ImageView nextButton;
	private ImageView rightButton;

	private Date today = new Date();
	private MonthView monthView;
	private MonthTitleView monthTitleView;
	/**
	 * signedDates keeps every parsed date across calls, while monthSignedDates holds the subset
	 * for the current month.
	 */
	private ArrayList<MDate> signedDates = new ArrayList<MDate>();
	private ArrayList<MDate> monthSignedDates = new ArrayList<MDate>();

	private Handler responseHandler = new SigninHandler(this);
	private MonthAdapter refreshAdapter = new DayAdapter(this);
	private MonthAdapter calendarAdapter = new MonthViewAdapter(this);

	/**
	 * 
	 * 根据连续签到信息设置日期的显示类型
	 * 
	 * @param mList
	 *            签到过的日期集合
	 * 
	 */
	private void markConnectedDates(ArrayList<MDate> mList) {
		// Only dates with connect == 1 get a type, and dates outside a run keep theirs. Middle
		// without head or bottom gives 3, head without bottom gives 2, bottom without head gives
		// 4, and any other mix gives 1; for example head = 1 and bottom = 1 gives 1.
		for (MDate mDate : mList) {
			if (mDate.connect == 1) {// 连着的日期
				if (mDate.middle == 1 && mDate.head == 0 && mDate.bottom == 0) {
					mDate.type = 3;// 中间
				} else if (mDate.head == 1 && mDate.bottom == 0) {
					mDate.type = 2;// 头
				} else if (mDate.head == 0 && mDate.bottom == 1) {
					mDate.type = 4;// 尾
				} else
					mDate.type = 1;
			}
		}
	}

	/**
	 * 
	 * 刷新月视图
	 * 
	 * @param mList
	 *            本月签到日期
	 * 
	 */
	private void refreshMonthView(ArrayList<MDate> mList) {
		// Old day cells are removed before the adapter is swapped to refreshAdapter, so the redraw
		// does not stack on the previous grid.
		monthView.removeAllViews();
		
		monthView.setAdapter(refreshAdapter);
		monthView.refresh();
	}

	private ArrayList<MDate> parseSignInDatesInternal(
			ArrayList<SignInDate> signInDates) {
		for (SignInDate signInDate : signInDates) {
			// Each server date is appended to the instance list, so repeated calls keep adding to
			// signedDates.
			signedDates.add(parseDate(signInDate.date));
		}
		ArrayList<MDate> mList = new ArrayList<MDate>();
		// Date.getMonth is zero-based, so 1 is added to match the month text parsed from the
		// server.
		int thisMonth = today.getMonth() + 1;
		for (MDate mDate : signedDates) {
			// The filter compares month text only and returns the matches as a new list.
			if (TextUtils.equals(mDate.month, thisMonth + "")) {
				Log.e("aab", "year - month - day = " + mDate.year + "-" + mDate.month + "-" + mDate.day);
				mList.add(mDate);
			}
		}
		return mList;
	}

	private MDate parseDate(String date) {
		MDate mDate = new MDate();
		// The text before the first dash becomes the year, the text between the two dashes the
		// month, and the rest the day, all kept as strings.
		int firstIndex = date.indexOf("-");
		int secondIndex = date.indexOf("-", firstIndex + 1);
		mDate.year = date.substring(0, firstIndex);
		mDate.month = date.substring(firstIndex + 1, secondIndex);
		mDate.day = date.substring(secondIndex + 1);
		return mDate;
	}

	@Override
	public void init() {
		monthView = (MonthView) findViewById(R.id.month_view);
		// The grid adapter is attached before the time is set, so the first layout uses
		// calendarAdapter and the current moment.
		monthView.setAdapter(calendarAdapter);
		today.setTime(System.currentTimeMillis());
		monthView.setTime(today.getTime());
		titleText = (TextView) findViewById(R.id.signin_title_text);
		calendar.setTime(today);
		titleText.setText(calendar.get(Calendar.YEAR) + "年"
				+ getMonth(calendar) + "月");
		rightButton = (ImageView) findViewById(R.id.common_back);
		rightButton.setVisibility(View.VISIBLE);
		
		prevButton = (ImageView) findViewById(R.id.prev_month);
		nextButton = (ImageView) findViewById(R.id.next_month);
		
		// 跳到上一个月
		prevButton.setOnClickListener(new PrevMonthClickListener(this));
		nextButton.setOnClickListener(new NextMonthClickListener(this));
		rightButton.setOnClickListener(new SigninBackClickListener(this));
		monthTitleView = (MonthTitleView) findViewById(R.id.month_title);
		monthTitleView.setAdapter(new MonthTitleAdapter(this));
	}

	private int getMonth(Calendar calendar) {
		// Calendar.MONTH counts from 0, so January gives 0 + 1 = 1.
		return calendar.get(Calendar.MONTH) + 1;
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_signin);
	}

	private String formatTwoDigits(int digits) {
		String date = new String();
		// Numbers below 10 get a leading zero: 7 becomes "07" while 12 stays "12".
		if (digits < 10) {
			date = "0" + digits;
		} else
			date = digits + "";
		return date;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The request is sent once, during creation.
		requestMonthCheckList();
	}

	private void requestMonthCheckList(){
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		// The calendar is shared through getCalendar, so it is reset to today before its year and
		// month are put into the request.
		calendar.setTime(today);
		params.put("user_id", SharedPreferenceUtil.getInfoString(this, "userId"));
		params.put("year", calendar.get(Calendar.YEAR) + "");
		params.put("month", getMonth(calendar) + "");
		CommonController.getInstance().post("http://www.sampleapp.example/Discover/getMonthCheckList", params, this,
				responseHandler, SignInResp.class);
	}

	// Accessors used by the calendar's listener, handler and adapter classes.
	public static Calendar getCalendar(SigninActivity activity) {
		return activity.calendar;
	}

	public static MonthView getMonthView(SigninActivity activity) {
		return activity.monthView;
	}

	public static TextView getTitleText(SigninActivity activity) {
		return activity.titleText;
	}

	public static ArrayList<MDate> getMonthSignedDates(SigninActivity activity) {
		return activity.monthSignedDates;
	}

	public static void setMonthSignedDates(SigninActivity activity, ArrayList<MDate> dates) {
		activity.monthSignedDates = dates;
	}

	public static ArrayList<MDate> parseSignInDates(SigninActivity activity, ArrayList<SignInDate> dates) {
		return activity.parseSignInDatesInternal(dates);
	}

	public static void markConnectedDates(SigninActivity activity, ArrayList<MDate> dates) {
		activity.markConnectedDates(dates);
	}

	public static void refreshMonthView(SigninActivity activity, ArrayList<MDate> dates) {
		activity.refreshMonthView(dates);
	}
}
