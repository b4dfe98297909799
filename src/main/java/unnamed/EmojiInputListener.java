/*
 * Routes emoji panel events into the posting screen's content field. A tapped emoji is inserted
 * through InputHelper.input2OSC, and the panel's delete key removes text through
 * InputHelper.backspace on the same field.
 */
package unnamed;

import android.view.View;

import wellaza.PostTopicActivity;
import wellaza.emoji.Emojicon;
import wellaza.emoji.InputHelper;
import wellaza.emoji.OnEmojiClickListener;

public class EmojiInputListener implements OnEmojiClickListener {
    final PostTopicActivity activity;

    public EmojiInputListener(PostTopicActivity activity){
        this.activity=activity;
    }

    @Override
    public void onEmojiClick(Emojicon emoji) {
        InputHelper.input2OSC(PostTopicActivity.getContentEdit(activity), emoji);
    }

    @Override
    public void onDeleteButtonClick(View v) {
        InputHelper.backspace(PostTopicActivity.getContentEdit(activity));
    }
}
