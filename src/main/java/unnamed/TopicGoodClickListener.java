/*
 * Sends a like request for one floor of a topic. The topic id and floor come from the activity,
 * the user id comes from shared preferences, and the reply goes to the activity's refresh handler.
 */
package unnamed;

import android.view.View;

import wellaza.TopicAllFeedbackActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class TopicGoodClickListener implements View.OnClickListener {
	final TopicAllFeedbackActivity activity;

	public TopicGoodClickListener(TopicAllFeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("topic_id", TopicAllFeedbackActivity.getTopicId(activity));
		map.put("user_id", SharedPreferenceUtil.getInfoString(activity, "userId"));
		map.put("floor", TopicAllFeedbackActivity.getFloor(activity));

		CommonController.getInstance().post("http://www.service.example/Circle/setCircleGoodStatus", map,
				activity, TopicAllFeedbackActivity.getRefreshHandler(activity), CommenUpdateResp.class);
		// The loading flag is cleared and the popup is closed right away, not when the reply
		// arrives.
		TopicAllFeedbackActivity.setLoading(activity, false);
		TopicAllFeedbackActivity.getPopupWindow(activity).dismiss();
		TopicAllFeedbackActivity.getPopupWindow(activity).update();
	}

}
