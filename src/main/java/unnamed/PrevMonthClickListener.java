package unnamed;

import wellaza.SigninActivity;

/**
 * Shows the previous month on the sign-in calendar.
 */
public class PrevMonthClickListener extends NextMonthClickListener {

	public PrevMonthClickListener(SigninActivity activity) {
		// A step of -1 moves the shared calendar back one month.
		super(activity, -1);
	}
}
