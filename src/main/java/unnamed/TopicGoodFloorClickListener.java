/*
 * Closes the more-menu popup, then posts a good-status change with status "1" for the current
 * topic. The reply goes to the activity's data handler as a CommenUpdateResp.
 */
package unnamed;

import android.view.View;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class TopicGoodFloorClickListener implements View.OnClickListener {
	final  TopicNewDetailActivity ac;
	public TopicGoodFloorClickListener(TopicNewDetailActivity ac){
		this.ac=ac;
	}
	@Override
	public void onClick(View v) {
		 TopicNewDetailActivity.getMoreMenuPopup(ac).dismiss();
         // This map is new on every click, unlike the shared ac.map, so no keys from other
         // requests are sent with it.
         LinkedHashMap<String, String> params=new LinkedHashMap<>();
	    	params.put("topic_id", TopicNewDetailActivity.getTopicId(ac));
	    	params.put("floor", TopicNewDetailActivity.getUserNameCache(ac));
	    	// The status is always "1" here, and the floor value comes from getUserNameCache.
	    	params.put("status", "1");
	    	params.put("user_id", SharedPreferenceUtil.getInfoString(ac, "userId"));
			CommonController.getInstance().post("http://www.topic-app.example/Circle/setCircleGoodStatus", params, ac, TopicNewDetailActivity.getDataHandler(ac),
					CommenUpdateResp.class);
	}
}
