/*
 * Opens UserCircleActivity with the viewed user's id and the masculine title text, logging the
 * same friendInfo_moment event as HerMomentClickListener, which differs only in its title.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.FriendInfoActivity;
import wellaza.UserCircleActivity;

public class UserMomentClickListener implements View.OnClickListener{
	final FriendInfoActivity activity;

	public UserMomentClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent moment = new Intent(activity, UserCircleActivity.class);
		moment.putExtra("userId", activity.targetUserId);
		moment.putExtra("title", "他的动态");
		MobclickAgent.onEvent(activity, "friendInfo_moment");
		activity.startActivity(moment);
	}

}
