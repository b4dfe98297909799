/*
 * Opens the share dialog with the share list from the stored topic detail response. If the
 * response, its list or its shareList is null, for instance when no detail response has been
 * stored, a network-error toast is shown instead.
 */
package unnamed;

import android.view.View;

import wellaza.TopicNewDetailActivity;
import wellaza.util.MentionUtil;

public class ShareClickListener
  implements View.OnClickListener
{
  final TopicNewDetailActivity activity;
  
  public ShareClickListener(TopicNewDetailActivity paramTopicNewDetailActivity)
  {
    this.activity = paramTopicNewDetailActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // The checks run left to right and stop at the first null, so each deeper field is read only
    // after its parent is known to be non-null.
    if ((TopicNewDetailActivity.getTopicDetailResp(this.activity) == null) || (TopicNewDetailActivity.getTopicDetailResp(this.activity).list == null) || (TopicNewDetailActivity.getTopicDetailResp(this.activity).list.shareList == null)) {
      MentionUtil.showToast(this.activity, "网络错误，稍后重试");
    } else {
      TopicNewDetailActivity.showShareDialog(this.activity, TopicNewDetailActivity.getTopicDetailResp(this.activity).list.shareList);
    }
  }
}
