/*
 * Collapses the comment input when the watched view is touched while the input is showing. It
 * hides the soft keyboard, closes the emoji keyboard and restores its face icon if it is open,
 * shows the bottom bar, hides the input bar and clears the showing flag. When the input is not
 * showing, the touch changes nothing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import wellaza.TopicNewDetailActivity;

public class TouchHideInputListener
  implements View.OnTouchListener
{
  final TopicNewDetailActivity activity;
  
  public TouchHideInputListener(TopicNewDetailActivity paramTopicNewDetailActivity)
  {
    this.activity = paramTopicNewDetailActivity;
  }
  
  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    if (TopicNewDetailActivity.isInputShowing(this.activity))
    {
      InputMethodManager localInputMethodManager = (InputMethodManager)this.activity.getSystemService("input_method");
      // getSystemService can return null; then only the keyboard hide is skipped and the rest of
      // the collapse still runs.
      if (localInputMethodManager != null) {
        localInputMethodManager.hideSoftInputFromWindow(this.activity.getWindow().getDecorView().getWindowToken(), 0);
      }
      if (TopicNewDetailActivity.getEmojiKeyboard(this.activity).isShow())
      {
        TopicNewDetailActivity.getEmojiKeyboard(this.activity).hideEmojiKeyBoard();
        TopicNewDetailActivity.getEmojiButton(this.activity).setBackgroundResource(R.drawable.ic_emoji_face);
      }
      TopicNewDetailActivity.getBottomBar(this.activity).setVisibility(View.VISIBLE);
      TopicNewDetailActivity.getInputBar(this.activity).setVisibility(View.GONE);
      // Clearing the flag means later touches do nothing until an input opener sets it again.
      TopicNewDetailActivity.setInputShowing(this.activity, false);
    }
    // Returning false leaves the touch unconsumed, so the view still receives it.
    return false;
  }
}
