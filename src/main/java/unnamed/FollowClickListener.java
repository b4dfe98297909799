/*
 * Sends a follow request for the topic's author. The follow button is disabled, then a POST
 * carries the author as to_user_id and the stored userId as from_user_id. The SetStatusResp result
 * goes to the activity's follow handler.
 */
package unnamed;

import android.view.View;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.SetStatusResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class FollowClickListener
  implements View.OnClickListener
{
  final TopicNewDetailActivity activity;
  
  public FollowClickListener(TopicNewDetailActivity paramTopicNewDetailActivity)
  {
    this.activity = paramTopicNewDetailActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Disabled before posting, so a second tap cannot send a duplicate request; this listener
    // never re-enables it.
    TopicNewDetailActivity.getFollowButton(this.activity).setEnabled(false);
    LinkedHashMap<String, String> localLinkedHashMap = new LinkedHashMap<>();
    localLinkedHashMap.put("to_user_id", TopicNewDetailActivity.getAuthorId(this.activity));
    localLinkedHashMap.put("from_user_id", SharedPreferenceUtil.getInfoString(this.activity, "userId"));
    CommonController.getInstance().post("http://www.topicapp.example/UserV2/setAttention", localLinkedHashMap, this.activity, TopicNewDetailActivity.getFollowHandler(this.activity), SetStatusResp.class);
  }
}
