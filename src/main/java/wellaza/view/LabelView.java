package wellaza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A tag bubble: the tag's title and, after it, how many people gave it.
 */
public class LabelView extends TextView {

	private String leftText = "";
	private String rightNumber = "";

	public LabelView(Context context) {
		super(context);
	}

	public LabelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LabelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setLeftText(String text) {
		// Null is stored as "", so show() never sees null.
		leftText = text == null ? "" : text;
		show();
	}

	public void setRightNumber(String number) {
		rightNumber = number == null ? "" : number;
		show();
	}

	private void show() {
		// There are two spaces between title and count; with no count only the title shows, with
		// no trailing spaces.
		setText(rightNumber.length() == 0 ? leftText : leftText + "  " + rightNumber);
	}
}
