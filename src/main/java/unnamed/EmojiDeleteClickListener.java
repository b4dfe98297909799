/*
 * Click handler for the emoji keyboard's delete button that forwards the clicked view to the
 * fragment's listener.
 */
package unnamed;

import android.view.View;

import wellaza.emoji.EmojiKeyboardFragment;

public class EmojiDeleteClickListener implements View.OnClickListener {

    final EmojiKeyboardFragment fragment;

    public EmojiDeleteClickListener(EmojiKeyboardFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onClick(View v) {

        // The listener is optional; with none registered the click is ignored.
        if (EmojiKeyboardFragment.getListener(fragment) != null) {
            EmojiKeyboardFragment.getListener(fragment).onDeleteButtonClick(v);
        }

    }
}
