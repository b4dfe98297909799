/*
 * On click, shows the soft keyboard only when the activity has a keyboard request pending, then
 * clears that flag. Reply mode is switched off in either case.
 */
package unnamed;

import android.view.View;

import wellaza.TopicNewDetailActivity;
import wellaza.util.KeyBoardUtil;

public class KeyboardToggleClickListener
  implements View.OnClickListener
{
  final TopicNewDetailActivity activity;
  
  public KeyboardToggleClickListener(TopicNewDetailActivity paramTopicNewDetailActivity)
  {
    this.activity = paramTopicNewDetailActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    if (TopicNewDetailActivity.isShowKeyboardPending(this.activity))
    {
      KeyBoardUtil.showKeyBoard(this.activity);
      // Clearing the flag after showing means a later click shows no keyboard until something sets
      // the flag again.
      TopicNewDetailActivity.setShowKeyboardPending(this.activity, false);
    }
    TopicNewDetailActivity.setReplyMode(this.activity, false);
  }
}
