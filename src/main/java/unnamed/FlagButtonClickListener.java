/*
 * Click handler that tells the emoji fragment's listener about a flag-button press; when no
 * listener is registered, the click does nothing.
 */
package unnamed;

import android.view.View;

import wellaza.emoji.KJEmojiFragment;

public class FlagButtonClickListener implements View.OnClickListener {

    final KJEmojiFragment fragment;

    public FlagButtonClickListener(KJEmojiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (KJEmojiFragment.getListener(fragment) != null) {
            KJEmojiFragment.getListener(fragment).onClickFlagButton();
        }
    }
}
