package wellaza.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar with a text after the reached part: the prefix when one is set,
 * otherwise the percentage.
 */
public class NumberProgressBar extends View {

	private static final int REACHED_COLOR = 0xFFFF6C00;
	private static final int UNREACHED_COLOR = 0xFFDDDDDD;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int max = 100;
	private int progress;
	private String prefix;

	public NumberProgressBar(Context context) {
		this(context, null);
	}

	public NumberProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setMax(int max) {
		// A max of zero or less becomes 1, so onDraw never divides by zero. Set max before
		// progress, because progress is clamped to the max at the time it is set.
		this.max = max > 0 ? max : 1;
		invalidate();
	}

	public void setProgress(int progress) {
		this.progress = Math.max(0, Math.min(progress, max));
		invalidate();
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Height is 1.6 text sizes plus padding; an exact height from the layout wins through
		// resolveSize.
		int height = (int) (paint.getTextSize() * 1.6f) + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The percentage uses integer division: progress 37 of max 200 gives 3700 / 200 = 18,
		// shown as "18%".
		String text = prefix != null ? prefix : progress * 100 / max + "%";
		float textWidth = paint.measureText(text);
		float gap = paint.getTextSize() / 3;
		float left = getPaddingLeft();
		// The text and a gap on each side are taken off the bar length, so at full progress the
		// text still ends at the right padding.
		float width = getWidth() - left - getPaddingRight() - textWidth - 2 * gap;
		float reachedEnd = left + width * progress / max;
		float centerY = getHeight() / 2f;
		paint.setStrokeWidth(paint.getTextSize() / 4);
		paint.setColor(REACHED_COLOR);
		if (progress > 0) {
			canvas.drawLine(left, centerY, reachedEnd, centerY, paint);
		}
		// Subtracting half of descent + ascent (ascent is negative) centres the text vertically on
		// the line.
		canvas.drawText(text, reachedEnd + gap, centerY - (paint.descent() + paint.ascent()) / 2,
				paint);
		paint.setColor(UNREACHED_COLOR);
		canvas.drawLine(reachedEnd + textWidth + 2 * gap, centerY,
				getWidth() - getPaddingRight(), centerY, paint);
	}
}
