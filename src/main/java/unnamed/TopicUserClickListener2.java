/*
 * Opens a profile for the author of the topic's master entry. If the stored user id equals the
 * author's from_user_id, it opens the user's own center; otherwise it opens the friend page for
 * that id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.MyCenterActivity;
import wellaza.TopicAllFeedbackActivity;
import wellaza.bean.TopicDetailReviewResp;
import wellaza.util.SharedPreferenceUtil;

public class TopicUserClickListener2 implements View.OnClickListener{
	final TopicAllFeedbackActivity activity;
	final TopicDetailReviewResp resp;
	
	public TopicUserClickListener2(TopicAllFeedbackActivity activity, TopicDetailReviewResp resp){
		this.activity = activity;
		this.resp = resp;
	}

	@Override
	public void onClick(View v) {
		// The stored id is the receiver of equals, so a null value from preferences would throw.
		// Only the own-center intent gets the NEW_TASK flag.
		if (SharedPreferenceUtil.getInfoString(activity, "userId")
				.equals(resp.list.master.from_user_id)) {
			Intent myCenterIntent = new Intent(activity, MyCenterActivity.class);
			myCenterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(myCenterIntent);
		} else {
			Intent friendIntent = new Intent(activity, FriendInfoActivity.class);
			friendIntent.putExtra("userId", resp.list.master.from_user_id);
			activity.startActivity(friendIntent);
		}
	}

}
