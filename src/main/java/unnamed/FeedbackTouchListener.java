/*
 * On a touch of the watched view, hides the system keyboard. If the emoji panel is open, it also
 * hides that panel and resets the toggle icon.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import wellaza.TopicAllFeedbackActivity;

public class FeedbackTouchListener implements View.OnTouchListener{
    public FeedbackTouchListener(TopicAllFeedbackActivity activity) {
        this.activity = activity;
    }

    TopicAllFeedbackActivity activity;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(
                        activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The decor view's window token lets the keyboard be hidden whichever field has focus;
            // flag 0 asks for no extra hide options.
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
        if (TopicAllFeedbackActivity.getEmojiKeyboard(activity).isShow()) {
            TopicAllFeedbackActivity.getEmojiKeyboard(activity).hideEmojiKeyBoard();
            TopicAllFeedbackActivity.getEmojiToggleButton(activity).setBackgroundResource(R.drawable.keyboard);
        }
        // Returning false leaves the touch unconsumed, so the view still scrolls or handles clicks
        // as usual.
        return false;
    }
}
