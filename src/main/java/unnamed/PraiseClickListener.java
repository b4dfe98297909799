/*
 * Toggles the current user's like on the topic. For a logged-in user, it picks a status from the
 * topic's good_for_me value, disables the like button, logs an analytics event and posts the topic
 * and user ids without a progress dialog. The CommenUpdateResp result goes to the praise handler.
 * A logged-out user is sent to the login screen.
 */
package unnamed;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.CheckCodeLoginActivity;
import wellaza.TopicNewDetailActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class PraiseClickListener
  implements View.OnClickListener
{
  final TopicNewDetailActivity activity;
  
  public PraiseClickListener(TopicNewDetailActivity paramTopicNewDetailActivity)
  {
    this.activity = paramTopicNewDetailActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    if (SharedPreferenceUtil.isLogin(this.activity))
    {
      // A good_for_me of 1 stores status "2"; any other value, e.g. 0, stores "1".
      if (TopicNewDetailActivity.getTopicDetailResp(this.activity).list.good_for_me == 1) {
        // The status is written into the activity's map field, not into the request parameters
        // built below.
        this.activity.map.put("status", "2");
      } else {
        this.activity.map.put("status", "1");
      }
      // The button is disabled before posting so a double tap sends one request; this listener
      // does not re-enable it.
      TopicNewDetailActivity.getPraiseButton(this.activity).setEnabled(false);
      MobclickAgent.onEvent(this.activity, "topicNewDetailActivity_zan");
      LinkedHashMap<String, String> localLinkedHashMap = new LinkedHashMap<>();
      localLinkedHashMap.put("topic_id", TopicNewDetailActivity.getTopicId(this.activity));
      localLinkedHashMap.put("user_id", SharedPreferenceUtil.getInfoString(this.activity, "userId"));
      CommonController.getInstance().postNoProgressDialog("http://www.topicapp.example/Circle/setCircleGoodStatus", localLinkedHashMap, this.activity, TopicNewDetailActivity.getPraiseHandler(this.activity), CommenUpdateResp.class);
    }
    else
    {
      this.activity.openActivity(CheckCodeLoginActivity.class);
    }
  }
}
