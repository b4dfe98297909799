/*
 * Hides the first and third guide layouts and records isFriendGuide as true in shared preferences;
 * the second guide layout is left as it is.
 */
package unnamed;

import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.util.SharedPreferenceUtil;

public class HideGuideClickListener implements View.OnClickListener {
	final FriendInfoActivity activity;

	public HideGuideClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		FriendInfoActivity.getGuideLayout3(activity).setVisibility(View.GONE);
		FriendInfoActivity.getGuideLayout1(activity).setVisibility(View.GONE);
		SharedPreferenceUtil
				.putInfoBoolean(activity, "isFriendGuide", true);
	}

}
