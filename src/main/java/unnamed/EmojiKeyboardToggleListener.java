/*
 * Toggle handler that switches the emoji fragment between its emoji panel and the system soft
 * keyboard.
 */
package unnamed;

import android.widget.CompoundButton;

import wellaza.emoji.KJEmojiFragment;

public class EmojiKeyboardToggleListener implements CompoundButton.OnCheckedChangeListener {

    final KJEmojiFragment fragment;

    public EmojiKeyboardToggleListener(KJEmojiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked opens the emoji panel and then hides the soft keyboard; unchecked only shows the
        // soft keyboard.
        if (isChecked) {
            fragment.showEmojiKeyBoard();
            fragment.hideSoftKeyboard();
        } else {
            fragment.showSoftKeyboard();
        }
    }
}
