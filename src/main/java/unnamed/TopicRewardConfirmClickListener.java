/*
 * Reads the points chosen in the reward dialog and stores them on the activity as a string. If the
 * value is empty or "0", it shows a toast and leaves the dialog open. Otherwise it posts a reward
 * with sender, topic, receiver and points, then closes the dialog. The reply goes to the share
 * handler as a TopicReviewResp.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.TopicReviewResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class TopicRewardConfirmClickListener implements View.OnClickListener {
	final  TopicNewDetailActivity ac;
	public TopicRewardConfirmClickListener(TopicNewDetailActivity ac){
		this.ac=ac;
	}
	@Override
	public void onClick(View v) {
		
		// The point value is turned into a string here, so a point of 0 becomes "0" and is caught
		// by the check below.
		TopicNewDetailActivity.setShareSource(ac, TopicNewDetailActivity.getRewardDialog(ac).getPoint()+"");
		
		// With no points chosen, the dialog stays open so the user can pick a value and confirm
		// again.
		if(TextUtils.isEmpty(TopicNewDetailActivity.getShareSource(ac))||TextUtils.equals(TopicNewDetailActivity.getShareSource(ac),"0")){
			Toast.makeText(ac, "请选择打赏分数", Toast.LENGTH_SHORT).show();
		}else{
		   	// A new map is built each time, so no keys from the shared ac.map are sent with the
		   	// reward.
		   	LinkedHashMap<String, String> resultMap = new LinkedHashMap<String, String>();
    	   	resultMap.put("from_user_id", SharedPreferenceUtil.getInfoString(ac, "userId"));
    	   	resultMap.put("topic_id", TopicNewDetailActivity.getTopicId(ac));
    	   	resultMap.put("to_user_id", TopicNewDetailActivity.getTopicUserId(ac));
    	   	resultMap.put("integral", TopicNewDetailActivity.getShareSource(ac));
			CommonController.getInstance().post("http://www.topic-app.example/Circle/dashang", resultMap, ac, TopicNewDetailActivity.getShareHandler(ac),
					TopicReviewResp.class);
			
			// 隐藏对话框
			TopicNewDetailActivity.getRewardDialog(ac).dismiss();
		}
	
		}
}
