/*
 * Receives the topic detail response, stores it on the activity, and then either renders the topic
 * from its list or shows the response's error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.TopicDetailResp;
import wellaza.util.MentionUtil;

public class TopicDetailHandler
  extends Handler
{
  final TopicNewDetailActivity activity;
  
  public TopicDetailHandler(TopicNewDetailActivity paramTopicNewDetailActivity)
  {
    this.activity = paramTopicNewDetailActivity;
  }
  
  @Override
  public void handleMessage(Message paramMessage)
  {
    // Stored before the success check, so the share and praise listeners read this response even
    // when it failed.
    TopicNewDetailActivity.setTopicDetailResp(this.activity, (TopicDetailResp)paramMessage.obj);
    // Only success equal to 1 renders the topic; any other value, e.g. 0, takes the error branch.
    if (TopicNewDetailActivity.getTopicDetailResp(this.activity).success == 1) {
      TopicNewDetailActivity.showTopicDetail(this.activity, TopicNewDetailActivity.getTopicDetailResp(this.activity).list);
    } else {
      MentionUtil.showToast(this.activity, TopicNewDetailActivity.getTopicDetailResp(this.activity).error);
    }
  }
}
