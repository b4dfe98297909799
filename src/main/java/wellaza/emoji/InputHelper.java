package wellaza.emoji;

import android.text.Editable;
import android.text.style.ImageSpan;
import android.widget.EditText;

/**
 * Edits an input box from the emoji keyboard. A null box is left alone.
 */
public class InputHelper {

	/** Puts the emoji in place of the selection (at the cursor when nothing is selected). */
	public static void input2OSC(EditText editText, Emojicon emojicon) {
		if (editText == null || emojicon == null) {
			return;
		}
		Editable text = editText.getText();
		// The selection is -1 when the box has no cursor, and clamping then inserts at the start.
		// A backwards selection has start after end, hence the min and max below.
		int start = Math.max(editText.getSelectionStart(), 0);
		int end = Math.max(editText.getSelectionEnd(), 0);
		text.replace(Math.min(start, end), Math.max(start, end), emojicon.getValue());
	}

	/**
	 * Deletes the selection, or else what stands before the cursor: one character (an emoji's
	 * surrogate pair together) or a whole image span ending there.
	 */
	public static void backspace(EditText editText) {
		if (editText == null) {
			return;
		}
		Editable text = editText.getText();
		int start = Math.max(editText.getSelectionStart(), 0);
		int end = Math.max(editText.getSelectionEnd(), 0);
		if (start != end) {
			text.delete(Math.min(start, end), Math.max(start, end));
			return;
		}
		if (start == 0) {
			return;
		}
		// Stepping back one code point takes a whole surrogate pair, so half an emoji is never
		// left behind.
		int from = Character.offsetByCodePoints(text, start, -1);
		for (ImageSpan span : text.getSpans(start - 1, start, ImageSpan.class)) {
			if (text.getSpanEnd(span) == start) {
				from = Math.min(from, text.getSpanStart(span));
			}
		}
		text.delete(from, start);
	}
}
