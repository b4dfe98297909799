/*
 * Item-click handler for one emoji page grid. The tapped Emojicon is read from the adapter at the
 * clicked position, reported to the page fragment's listener when one is set, and then inserted
 * into the activity's emoji-bar edit text.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import wellaza.emoji.EmojiPageFragment;
import wellaza.emoji.Emojicon;
import wellaza.emoji.InputHelper;

public class EmojiItemClickListener implements AdapterView.OnItemClickListener {

    final EmojiPageFragment fragment;

    public EmojiItemClickListener(EmojiPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The edit text is looked up in the hosting activity rather than the fragment, and it is
        // looked up again on every click.
        EditText mEditText = (EditText) fragment.getActivity().findViewById(R.id.edittext_tab_emoji_bar);

        if (EmojiPageFragment.getListener(fragment) != null) {

            EmojiPageFragment.getListener(fragment).onEmojiClick((Emojicon) parent
                    .getAdapter().getItem(position));
        }
        InputHelper.input2OSC(mEditText, (Emojicon) parent
                .getAdapter().getItem(position));

    }
}
