/*
 * Opens AddLabelActivity so the user can add an impression of the target user in
 * FriendInfoActivity. It passes a fixed title and that user's id, and records an analytics event
 * before starting the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.AddLabelActivity;
import wellaza.FriendInfoActivity;

public class AddImpressionAltClickListener implements View.OnClickListener{
	public AddImpressionAltClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, AddLabelActivity.class);
		intent.putExtra("title", "添加我对她的印象");
		intent.putExtra("userId", FriendInfoActivity.getTargetUserId(activity));
		MobclickAgent.onEvent(activity, "friendInfo_addLabel");
		activity.startActivity(intent);
	}

	final FriendInfoActivity activity;
}
