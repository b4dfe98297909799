/*
 * Records an analytics event for the feedback entry and then opens FeedBackActivity with no
 * extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.FeedBackActivity;
import wellaza.MyCenterActivity;

public class MyCenterFeedbackClickListener implements View.OnClickListener {
	final MyCenterActivity	activity;

	public MyCenterFeedbackClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// 反馈
		MobclickAgent.onEvent(activity, "myCenterFragment_suggest");
		Intent mIntent = new Intent(activity, FeedBackActivity.class);
		activity.startActivity(mIntent);
	}
}
