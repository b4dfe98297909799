/*
 * Stores each background-list response on the activity. On success it builds the list adapter once
 * and attaches it to the list view. On failure it shows the server error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.UserBackgroundListActtivity;
import wellaza.bean.UserBackgroundListResp;
import wellaza.util.MentionUtil;

public class UserBackgroundHandler extends Handler {

	final UserBackgroundListActtivity activity;

	public UserBackgroundHandler(UserBackgroundListActtivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		UserBackgroundListActtivity.setResponse(activity,
				(UserBackgroundListResp) msg.obj);
		if (UserBackgroundListActtivity.getResponse(activity).success == 1) {
			// The adapter is created only while none exists, so a later successful response
			// replaces the stored response but leaves the existing adapter and its list unchanged.
			if (UserBackgroundListActtivity.getResponse(activity).list != null
					&& UserBackgroundListActtivity.getAdapter(activity) == null) {

				UserBackgroundListActtivity.setAdapter(activity,
						new UserBackgroundListAdapter(
								activity,
								activity, R.layout.item_user_background_list,
								UserBackgroundListActtivity.getResponse(activity).list));
				UserBackgroundListActtivity
						.getListView(activity)
						.setAdapter(
								UserBackgroundListActtivity
										.getAdapter(activity));
			}
		} else {
			MentionUtil.showToast(activity,
					UserBackgroundListActtivity.getResponse(activity).error);
		}
	}
}
