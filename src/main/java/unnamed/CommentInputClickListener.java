/*
 * Opens the comment input for a new comment on the topic. It clears the keyboard-pending and
 * reply-mode flags, swaps the bottom bar for the input bar, focuses the input with the "add
 * comment" hint, shows the keyboard and sets the reply target to an empty string.
 */
package unnamed;

import android.view.View;

import wellaza.TopicNewDetailActivity;
import wellaza.util.KeyBoardUtil;

public class CommentInputClickListener
  implements View.OnClickListener
{
  final TopicNewDetailActivity activity;
  
  public CommentInputClickListener(TopicNewDetailActivity paramTopicNewDetailActivity)
  {
    this.activity = paramTopicNewDetailActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    TopicNewDetailActivity.setShowKeyboardPending(this.activity, false);
    TopicNewDetailActivity.setReplyMode(this.activity, false);
    TopicNewDetailActivity.getBottomBar(this.activity).setVisibility(View.GONE);
    TopicNewDetailActivity.getInputBar(this.activity).setVisibility(View.VISIBLE);
    // Marking the input as showing is what lets TouchHideInputListener collapse the input bar on
    // the next touch.
    TopicNewDetailActivity.setInputShowing(this.activity, true);
    TopicNewDetailActivity.getCommentInput(this.activity).requestFocus();
    TopicNewDetailActivity.getCommentInput(this.activity).setHint("添加评论");
    KeyBoardUtil.showKeyBoard(this.activity);
    TopicNewDetailActivity.setReplyTarget(this.activity, "");
  }
}
