package wellaza.emoji;

import android.view.View;

/**
 * Told what the user taps on the emoji keyboard: an emoji, or the delete button.
 */
public interface OnEmojiClickListener {

	void onEmojiClick(Emojicon emojicon);

	/**
	 * Called when the panel's delete button is tapped.
	 */
	void onDeleteButtonClick(View view);
}
