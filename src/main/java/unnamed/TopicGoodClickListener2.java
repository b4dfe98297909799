/*
 * Toggles the current user's like on one topic review. It posts the new status to the server
 * without a progress dialog, then flips good_for_me and adjusts count_good locally at once,
 * without waiting for the reply. Finally it asks the follow handler to refresh.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.bean.TopicDetailReviewItem;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

class TopicGoodClickListener2 implements View.OnClickListener {

	final ReviewListAdapter2 owner;

	final TopicDetailReviewItem review;

	TopicGoodClickListener2(ReviewListAdapter2 owner,
			TopicDetailReviewItem review) {
		this.owner = owner;
		this.review = review;
	}

	@Override
	public void onClick(View arg0) {
		MobclickAgent.onEvent(owner.activity,
				"topicNewDetailActivity_zan_feedback");
		LinkedHashMap<String, String> o = new LinkedHashMap<String, String>();
		o.put("topic_id", TopicNewDetailActivity.getTopicId(owner.activity));
		o.put("floor", review.floor);
		// Status 1 is sent when good_for_me is "0" and 2 otherwise, so any value other than "0"
		// counts as already liked.
		o.put("status", TextUtils.equals(review.good_for_me, "0") ? "1" : "2");
		o.put("user_id",
				SharedPreferenceUtil
						.getInfoString(owner.activity, "userId"));
		CommonController.getInstance().postNoProgressDialog(
				"http://www.appserver.example/Circle/setCircleGoodStatus", o, owner.activity,
				TopicNewDetailActivity.getGoodHandler(owner.activity),
				CommenUpdateResp.class);
		if (TextUtils.equals(review.good_for_me, "0")) {
			// A null or empty count starts at 0, so "" becomes "1" after the increment and "7"
			// becomes "8".
			int count = TextUtils.isEmpty(review.count_good) ? 0 : Integer.valueOf(review.count_good);
			count = count + 1;
			review.good_for_me = "1";
			review.count_good = "" + count;
			TopicNewDetailActivity
					.getFollowHandler(owner.activity)
					.sendEmptyMessage(0);
		} else {
			// Removing the like decrements the parsed count, so "8" becomes "7".
			int count = Integer.valueOf(review.count_good);
			count = count - 1;
			review.good_for_me = "0";
			review.count_good = "" + count;
			TopicNewDetailActivity
					.getFollowHandler(owner.activity)
					.sendEmptyMessage(0);
		}
	}
}
