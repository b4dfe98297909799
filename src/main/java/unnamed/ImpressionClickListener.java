/*
 * Opens AddLabelActivity to add an impression label for the viewed user, passing a fixed title and
 * the "userId" extra and logging friendInfo_addLabel before the screen starts.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.AddLabelActivity;
import wellaza.FriendInfoActivity;

public class ImpressionClickListener implements View.OnClickListener {

	final FriendInfoActivity activity;

	public ImpressionClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, AddLabelActivity.class);
		intent.putExtra("title", "添加我对他的印象");
		intent.putExtra("userId", activity.targetUserId);
		MobclickAgent.onEvent(activity, "friendInfo_addLabel");
		activity.startActivity(intent);
	}
}
