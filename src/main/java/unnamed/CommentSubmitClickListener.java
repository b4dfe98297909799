/*
 * Submits a comment on the current topic. Empty or whitespace-only text is rejected with a toast.
 * Otherwise the send button is disabled, an analytics event is logged, and a POST is sent with the
 * topic id, user id, recipient and content. The CommenUpdateResp result goes to the activity's
 * comment handler.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class CommentSubmitClickListener
  implements View.OnClickListener
{
  final TopicNewDetailActivity activity;
  
  public CommentSubmitClickListener(TopicNewDetailActivity paramTopicNewDetailActivity)
  {
    this.activity = paramTopicNewDetailActivity;
  }
  
  @Override
  @SuppressLint({"SimpleDateFormat"})
  public void onClick(View paramView)
  {
    // Because of trim(), input of only spaces such as "   " becomes "" and takes the toast branch.
    String localString = TopicNewDetailActivity.getCommentInput(this.activity).getText().toString().trim();
    if (TextUtils.isEmpty(localString)) {
      Toast.makeText(this.activity, "请输入评论内容", Toast.LENGTH_SHORT).show();
    } else {
      // The button is disabled before the request, so repeated taps cannot send the same comment
      // again; this listener does not re-enable it.
      TopicNewDetailActivity.getSendButton(this.activity).setEnabled(false);
      MobclickAgent.onEvent(this.activity, "topicNewDetailActivity_comment");
      LinkedHashMap<String, String> localLinkedHashMap = new LinkedHashMap<>();
      localLinkedHashMap.put("topic_id", TopicNewDetailActivity.getTopicId(this.activity));
      localLinkedHashMap.put("user_id", SharedPreferenceUtil.getInfoString(this.activity, "userId"));
      // to_user_id is always the topic author, whatever reply target the activity holds.
      localLinkedHashMap.put("to_user_id", TopicNewDetailActivity.getAuthorId(this.activity));
      // The content is passed through the activity's parseEmoji before sending.
      localLinkedHashMap.put("content", this.activity.parseEmoji(localString));
      CommonController.getInstance().post("http://www.topicapp.example/Circle/addTopicReview", localLinkedHashMap, this.activity, TopicNewDetailActivity.getCommentHandler(this.activity), CommenUpdateResp.class);
    }
  }
}
