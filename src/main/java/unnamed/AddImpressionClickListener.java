/*
 * On click, builds an Intent for AddLabelActivity that carries a title and the target user id,
 * logs an analytics event, and then starts the label screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.AddLabelActivity;
import wellaza.FriendInfoActivity;

public class AddImpressionClickListener implements View.OnClickListener {
	public AddImpressionClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, AddLabelActivity.class);
		intent.putExtra("title", "添加我对她的印象");
		// The id is read when the click happens, so it is whatever target FriendInfoActivity holds
		// at that moment.
		intent.putExtra("userId", FriendInfoActivity.getTargetUserId(activity));
		MobclickAgent.onEvent(activity, "friendInfo_addLabel");
		activity.startActivity(intent);
	}

	final FriendInfoActivity activity;
}
