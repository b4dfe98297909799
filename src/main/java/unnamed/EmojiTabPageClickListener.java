/*
 * Click handler for one tab of the KJEmojiFragment. It stores a page index and, on click, sets the
 * fragment's view pager to that page.
 */
package unnamed;

import android.view.View;

import wellaza.emoji.KJEmojiFragment;

public class EmojiTabPageClickListener implements View.OnClickListener {
    final KJEmojiFragment fragment;
    final int position;

    public EmojiTabPageClickListener(KJEmojiFragment fragment, int position)
    {
        this.fragment = fragment;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        KJEmojiFragment.getViewPager(fragment).setCurrentItem(position);
    }
}
