/*
 * Sends a request to delete the current topic when clicked, and leaves the reply to the activity's
 * review-post handler.
 */
package unnamed;

import android.view.View;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.BaseBean;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

public class TopicDeleteClickListener implements View.OnClickListener {
	final TopicNewDetailActivity ac;
	public TopicDeleteClickListener(TopicNewDetailActivity ac){
		this.ac=ac;
	}
	@Override
	public void onClick(View v) {
		// ac.map is shared with other requests and is not cleared here, so any keys left in it by
		// earlier requests are posted as well.
		ac.map.put("topic_id", TopicNewDetailActivity.getTopicId(ac));
		 ac.map.put("user_id", SharedPreferenceUtil.getInfoString(ac, "userId"));
	    	// The reply is read as a BaseBean, so the handler given here must cast msg.obj to
	    	// BaseBean.
	    	CommonController.getInstance().post("http://www.topic-app.example/Circle/delTopic", ac.map, ac, TopicNewDetailActivity.getReviewPostHandler(ac),
					BaseBean.class);
	}
}
