/*
 * Click handler for one tab of the emoji keyboard. Each instance keeps its tab index and, on
 * click, moves the fragment's view pager to that page.
 */
package unnamed;

import android.view.View;

import wellaza.emoji.EmojiKeyboardFragment;

public class EmojiTabClickListener implements View.OnClickListener{

    final int position;
    final EmojiKeyboardFragment fragment;

    public EmojiTabClickListener(EmojiKeyboardFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        EmojiKeyboardFragment.getViewPager(fragment).setCurrentItem(position);
    }
}
