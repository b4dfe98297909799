/*
 * Switches the post editor between the emoji panel and the soft keyboard. The emoji fragment's
 * isShow() is the only state it reads. Each branch also changes the bonus label's background, so
 * the icon follows the current input.
 */
package unnamed;

import android.view.View;

import wellaza.PostTopicActivity;

public class PostTopicEmojiClickListener implements View.OnClickListener {

    final PostTopicActivity activity;

    public PostTopicEmojiClickListener(final PostTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!PostTopicActivity.getEmojiFragment(activity).isShow()) {
            // The panel is hidden: show it, hide the soft keyboard, and make the emoji container
            // visible.
            PostTopicActivity.getEmojiFragment(activity).showEmojiKeyBoard();
            PostTopicActivity.getEmojiFragment(activity).hideSoftKeyboard();
            PostTopicActivity.getEmojiContainer(activity).setVisibility(
                    View.VISIBLE);
            PostTopicActivity.getBonusLabelView(activity).setBackgroundResource(
                    R.drawable.jieneiticon_nim_emoji_keyboard);
        } else {
            // The panel is showing: hide it and give the soft keyboard back to the content editor;
            // this branch does not touch the container's visibility.
            PostTopicActivity.getEmojiFragment(activity).hideEmojiKeyBoard();
            PostTopicActivity.getEmojiFragment(activity).showSoftKeyboard(
                    PostTopicActivity.getContentEdit(activity));
            PostTopicActivity.getBonusLabelView(activity).setBackgroundResource(
                    R.drawable.jieneiticon_nim_emoji);
        }
    }

}
