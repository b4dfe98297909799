/*
 * Receives the review list response, stores it and marks the topic list for refresh. On success it
 * clears the no-reviews flag and renders the reviews. Otherwise it sets the flag, appends a
 * placeholder item, builds a new ReviewListAdapter2 and attaches it to the list view with no
 * dividers. Either way, a pending open-comment request then shows the input bar, focused with the
 * add-comment hint, and toggles the soft keyboard using HIDE_NOT_ALWAYS as the hide flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.TopicDetailReviewItem;
import wellaza.bean.TopicReviewResp;
import wellaza.util.SharedPreferenceUtil;

import java.util.ArrayList;

public class TopicReviewHandler
  extends Handler
{
  final TopicNewDetailActivity activity;
  
  public TopicReviewHandler(TopicNewDetailActivity paramTopicNewDetailActivity)
  {
    this.activity = paramTopicNewDetailActivity;
  }
  
  @Override
  public void handleMessage(Message paramMessage)
  {
    TopicNewDetailActivity.setTopicReviewResp(this.activity, (TopicReviewResp)paramMessage.obj);
    // The refresh flag is written before the success check, so it is set even when the request
    // failed.
    SharedPreferenceUtil.putInfoBoolean(this.activity, "is_refresh_topic_list", true);
    // Only success equal to 1 renders the reviews; any other value takes the placeholder branch.
    if (TopicNewDetailActivity.getTopicReviewResp(this.activity).success == 1)
    {
      TopicNewDetailActivity.setNoReviews(this.activity, false);
      TopicNewDetailActivity.showReviews(this.activity, TopicNewDetailActivity.getTopicReviewResp(this.activity));
    }
    else
    {
      TopicNewDetailActivity.setNoReviews(this.activity, true);
      // placeholder row shown when there are no reviews
      TopicDetailReviewItem localTopicDetailReviewItem = new TopicDetailReviewItem();
      localTopicDetailReviewItem.from_user_name = "";
      localTopicDetailReviewItem.review_id = "-1";
      // The list is created only if missing, so an existing list keeps its items and gets the
      // placeholder appended after them.
      if (TopicNewDetailActivity.getReviewList(this.activity) == null) {
        TopicNewDetailActivity.setReviewList(this.activity, new ArrayList());
      }
      TopicNewDetailActivity.getReviewList(this.activity).add(localTopicDetailReviewItem);
      // A fresh adapter is built over the same list each time this branch runs, replacing any
      // adapter already on the view.
      TopicNewDetailActivity.setReviewAdapter(this.activity, new ReviewListAdapter2(this.activity, this.activity, R.layout.item_topic_detail_review, TopicNewDetailActivity.getReviewList(this.activity)));
      TopicNewDetailActivity.getReviewListView(this.activity).setAdapter(TopicNewDetailActivity.getReviewAdapter(this.activity));
      TopicNewDetailActivity.getReviewListView(this.activity).setDividerHeight(0);
    }
    if (TopicNewDetailActivity.isOpenCommentPending(this.activity))
    {
      // The flag is cleared first, so a later review response does not reopen the input.
      TopicNewDetailActivity.setOpenCommentPending(this.activity, false);
      TopicNewDetailActivity.getBottomBar(this.activity).setVisibility(View.GONE);
      TopicNewDetailActivity.getInputBar(this.activity).setVisibility(View.VISIBLE);
      TopicNewDetailActivity.setInputShowing(this.activity, true);
      // Making the input focusable before requestFocus lets the focus request take effect.
      TopicNewDetailActivity.getCommentInput(this.activity).setFocusable(true);
      TopicNewDetailActivity.getCommentInput(this.activity).requestFocus();
      TopicNewDetailActivity.getCommentInput(this.activity).setHint("添加评论");
      ((InputMethodManager)this.activity.getSystemService("input_method")).toggleSoftInput(0, 2);
    }
  }
}
