/*
 * Click handler for the send button. It passes the edit text's current content to the fragment's
 * listener, resets the hint to a fixed prompt and hides every keyboard.
 */
package unnamed;

import android.view.View;

import wellaza.emoji.KJEmojiFragment;

public class SendButtonClickListener implements View.OnClickListener {

    final KJEmojiFragment fragment;

    public SendButtonClickListener(KJEmojiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        KJEmojiFragment.getListener(fragment).onClickSendButton(KJEmojiFragment.getEditText(fragment).getText());
        KJEmojiFragment.getEditText(fragment).setHint("说点什么吧");
        fragment.hideAllKeyBoard();
    }
}
