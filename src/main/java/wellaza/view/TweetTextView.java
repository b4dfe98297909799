package wellaza.view;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * TextView for topic and comment text. A tap on a clickable span (a name, a link) runs that
 * span; any other touch is left to the parent, so a list row under the text still gets its
 * click. The text itself is set by the callers (short or full content when expanding).
 */
public class TweetTextView extends TextView {

	public TweetTextView(Context context) {
		super(context);
	}

	public TweetTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TweetTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		ClickableSpan span = spanAt(event);
		if (span == null) {
			// With no span under the finger the touch is consumed only if this view is itself
			// clickable; otherwise false hands the whole gesture to the parent row.
			return (isClickable() || isLongClickable()) && super.onTouchEvent(event);
		}
		// DOWN and MOVE over a span are consumed too, so the UP reaches this view; the span runs
		// once, on UP.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			span.onClick(this);
		}
		return true;
	}

	private ClickableSpan spanAt(MotionEvent event) {
		CharSequence text = getText();
		Layout layout = getLayout();
		// Plain text has no spans, and before the first layout there is no Layout to map the touch
		// to a character.
		if (!(text instanceof Spanned) || layout == null) {
			return null;
		}
		// Event coordinates are relative to the view, while Layout works on the text area. For
		// example, x 50 with 10 px left padding and no scroll gives 40.
		int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
		int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
		int line = layout.getLineForVertical(y);
		int offset = layout.getOffsetForHorizontal(line, x);
		// A zero-length range returns the spans that cover the offset; if several overlap, the
		// first is taken.
		ClickableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
		return spans.length > 0 ? spans[0] : null;
	}
}
