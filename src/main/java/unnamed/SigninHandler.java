package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.SigninActivity;
import wellaza.bean.MDate;
import wellaza.bean.SignInDate;
import wellaza.bean.SignInResp;
import wellaza.util.MentionUtil;

import java.util.ArrayList;

/**
 * Shows the answer of Discover/getMonthCheckList: today's sign-in ("签到成功" when this visit made
 * it) and the month's signed days on the calendar, each marked by its place in a run of days.
 */
public class SigninHandler extends Handler {
	final SigninActivity activity;

	public SigninHandler(SigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		SignInResp resp = (SignInResp) msg.obj;
		// A failed answer, or one without its list, only shows the server's error and leaves the
		// calendar as it was.
		if (resp.success != 1 || resp.list == null) {
			MentionUtil.showToast(activity, resp.error);
			return;
		}
		// "1" in is_check means this request made today's sign-in.
		if ("1".equals(resp.list.is_check)) {
			MentionUtil.showToast(activity, "签到成功");
		}
		ArrayList<MDate> dates = SigninActivity.parseSignInDates(activity,
				resp.list.list == null ? new ArrayList<SignInDate>() : new ArrayList<SignInDate>(resp.list.list));
		for (MDate date : dates) {
			// Example: signed days 3, 4 and 5 mark 3 as head, 4 as middle and 5 as bottom. A lone
			// day 9 gets every flag 0.
			boolean before = signed(dates, date, -1), after = signed(dates, date, 1);
			date.connect = before || after ? 1 : 0;
			date.head = !before && after ? 1 : 0;
			date.middle = before && after ? 1 : 0;
			date.bottom = before && !after ? 1 : 0;
		}
		SigninActivity.markConnectedDates(activity, dates);
		SigninActivity.setMonthSignedDates(activity, dates);
		SigninActivity.refreshMonthView(activity, dates);
	}

	/** Whether the day offset days from date (same month) is signed too. */
	private static boolean signed(ArrayList<MDate> dates, MDate date, int offset) {
		// Day 1 minus one is 0, which never matches, so a run never reaches into another month. A
		// non-numeric day throws NumberFormatException.
		int day = Integer.parseInt(date.day) + offset;
		for (MDate other : dates) {
			if (other.year.equals(date.year) && other.month.equals(date.month) && Integer.parseInt(other.day) == day) {
				return true;
			}
		}
		return false;
	}
}
