/*
 * Posts a report for the current topic, sends the BaseBean reply to the activity's report handler
 * and closes the report dialog.
 */
package unnamed;

import android.view.View;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.BaseBean;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

public class TopicReportClickListener implements View.OnClickListener {
	final  TopicNewDetailActivity ac;
	public TopicReportClickListener(TopicNewDetailActivity ac){
		this.ac=ac;
	}
	@Override
	public void onClick(View v) {
		// 举报
        ac.map.put("topic_id", TopicNewDetailActivity.getTopicId(ac));
		 // These entries overwrite matching keys in the shared ac.map, and other keys already in
		 // it are posted too.
		 ac.map.put("user_id", SharedPreferenceUtil.getInfoString(ac, "userId"));
	    	CommonController.getInstance().post("http://www.topic-app.example/Circle/circleTopicReport", ac.map, ac, TopicNewDetailActivity.getReportHandler(ac),
					BaseBean.class);
			// The dialog closes as soon as the request is sent, without waiting for the reply.
			TopicNewDetailActivity.getReportDialog(ac).dismiss();
	}
}
