/*
 * Toggles the comment input between the emoji panel and the soft keyboard, deciding by whether the
 * emoji keyboard reports itself shown. Opening emojis makes the panel visible, hides the soft
 * keyboard and the bottom bar, and switches the button icon to a keyboard. Closing hides the emoji
 * keyboard, brings back the soft keyboard on the comment input and restores the face icon.
 */
package unnamed;

import android.view.View;

import wellaza.TopicNewDetailActivity;

public class EmojiToggleClickListener2
  implements View.OnClickListener
{
  final TopicNewDetailActivity activity;
  
  public EmojiToggleClickListener2(TopicNewDetailActivity paramTopicNewDetailActivity)
  {
    this.activity = paramTopicNewDetailActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    if (!TopicNewDetailActivity.getEmojiKeyboard(this.activity).isShow())
    {
      TopicNewDetailActivity.getEmojiPanel(this.activity).setVisibility(View.VISIBLE);
      TopicNewDetailActivity.getEmojiKeyboard(this.activity).showEmojiKeyBoard();
      TopicNewDetailActivity.getEmojiKeyboard(this.activity).hideSoftKeyboard();
      // The closing branch leaves the bottom bar hidden; TouchHideInputListener is what makes it
      // visible again.
      TopicNewDetailActivity.getBottomBar(this.activity).setVisibility(View.GONE);
      TopicNewDetailActivity.getEmojiButton(this.activity).setBackgroundResource(R.drawable.ic_emoji_keyboard);
    }
    else
    {
      TopicNewDetailActivity.getEmojiKeyboard(this.activity).hideEmojiKeyBoard();
      TopicNewDetailActivity.getEmojiKeyboard(this.activity).showSoftKeyboard(TopicNewDetailActivity.getCommentInput(this.activity));
      TopicNewDetailActivity.getEmojiButton(this.activity).setBackgroundResource(R.drawable.ic_emoji_face);
    }
  }
}
