/*
 * Closes the more-menu popup, then opens TopicAllFeedbackActivity for the current topic.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.TopicAllFeedbackActivity;
import wellaza.TopicNewDetailActivity;

public class TopicFeedbackClickListener implements View.OnClickListener {
	final  TopicNewDetailActivity ac;
	public TopicFeedbackClickListener(TopicNewDetailActivity ac){
		this.ac=ac;
	}
	@Override
	public void onClick(View v) {
		// The popup is dismissed before the new activity starts, so it is gone when the user comes
		// back.
		TopicNewDetailActivity.getMoreMenuPopup(ac).dismiss();
		// 查看回执
		Intent intent=new Intent(ac,TopicAllFeedbackActivity.class);
		// The extras "floor", "topicId" and "userId" are filled from getUserNameCache, getTopicId
		// and getTopicCategory in that order.
		intent.putExtra("floor", TopicNewDetailActivity.getUserNameCache(ac));
		intent.putExtra("topicId", TopicNewDetailActivity.getTopicId(ac));
		intent.putExtra("userId", TopicNewDetailActivity.getTopicCategory(ac));
		ac.startActivity(intent);
	}
}
