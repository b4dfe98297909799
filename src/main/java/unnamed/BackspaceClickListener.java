/*
 * Click handler for a backspace control: each click fetches the emoji fragment's edit text through
 * the static getEditText accessor and hands it to InputHelper.backspace.
 */
package unnamed;

import android.view.View;

import wellaza.emoji.InputHelper;
import wellaza.emoji.KJEmojiFragment;

public class BackspaceClickListener implements View.OnClickListener {

    final KJEmojiFragment fragment;

    public BackspaceClickListener(KJEmojiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        InputHelper.backspace(KJEmojiFragment.getEditText(fragment));
    }
}
