/*
 * Switches the comment area of the all-feedback screen between the emoji panel and the system
 * keyboard on each click. The emoji keyboard's shown state decides the direction. The toggle
 * button's icon is swapped to match, so the button shows the other choice.
 */
package unnamed;

import android.view.View;

import wellaza.TopicAllFeedbackActivity;

public class EmojiToggleClickListener implements View.OnClickListener {
    public EmojiToggleClickListener(TopicAllFeedbackActivity activity) {
        this.activity = activity;
    }

    TopicAllFeedbackActivity activity;

    @Override
    public void onClick(View v) {
        // Opening the emoji panel also hides the system keyboard so the two do not show together;
        // closing it reopens the system keyboard on the comment input.
        if (!TopicAllFeedbackActivity.getEmojiKeyboard(activity).isShow()) {
            TopicAllFeedbackActivity.getEmojiKeyboard(activity).showEmojiKeyBoard();// 显示自定义表情键盘
            TopicAllFeedbackActivity.getEmojiKeyboard(activity).hideSoftKeyboard();// 隐藏打开的系统键盘
            TopicAllFeedbackActivity.getEmojiLayout(activity).setVisibility(View.VISIBLE);
            TopicAllFeedbackActivity.getEmojiToggleButton(activity).setBackgroundResource(R.drawable.keyboard_1);
        } else {
            TopicAllFeedbackActivity.getEmojiKeyboard(activity).hideEmojiKeyBoard();// 隐藏自定义表情键盘
            TopicAllFeedbackActivity.getEmojiKeyboard(activity).showSoftKeyboard(TopicAllFeedbackActivity.getCommentInput(activity));// 显示系统键盘
            TopicAllFeedbackActivity.getEmojiToggleButton(activity).setBackgroundResource(R.drawable.keyboard);
        }
    }


}
