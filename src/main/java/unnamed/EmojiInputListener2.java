/*
 * Routes emoji panel events into the activity's comment input. The panel's delete key removes text
 * through InputHelper.backspace, and a picked emoji is inserted at the input through
 * InputHelper.input2OSC.
 */
package unnamed;

import android.view.View;

import wellaza.TopicNewDetailActivity;
import wellaza.emoji.Emojicon;
import wellaza.emoji.InputHelper;
import wellaza.emoji.OnEmojiClickListener;

public class EmojiInputListener2
  implements OnEmojiClickListener
{
  final TopicNewDetailActivity activity;
  
  public EmojiInputListener2(TopicNewDetailActivity paramTopicNewDetailActivity)
  {
    this.activity = paramTopicNewDetailActivity;
  }
  
  @Override
  public void onDeleteButtonClick(View paramView)
  {
    // The comment input is looked up on each event rather than stored here.
    InputHelper.backspace(TopicNewDetailActivity.getCommentInput(this.activity));
  }
  
  @Override
  public void onEmojiClick(Emojicon paramEmojicon)
  {
    InputHelper.input2OSC(TopicNewDetailActivity.getCommentInput(this.activity), paramEmojicon);
  }
}
