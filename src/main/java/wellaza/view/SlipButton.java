package wellaza.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round knob (orange and right when on, grey and
 * left when off). A tap flips it, tells the OnChangedListener and then the click listener.
 */
public class SlipButton extends View {

	/** Told the new state when the user flips the switch. */
	public interface OnChangedListener {
		void onChanged(boolean checked);
	}

	private static final int ON_COLOR = 0xFFFF6C00;
	private static final int OFF_COLOR = 0xFFCCCCCC;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF track = new RectF();
	private boolean checked;
	private OnChangedListener changedListener;

	public SlipButton(Context context) {
		this(context, null);
	}

	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Clickable is set so that performClick in onTouchEvent runs the click listener.
		setClickable(true);
	}

	public void setChecked(boolean checked) {
		// Setting the state from code never notifies the changed listener.
		this.checked = checked;
		invalidate();
	}

	public boolean isChecked() {
		return checked;
	}

	public void setOnChangedListener(OnChangedListener listener) {
		changedListener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		// The default size is 52×30 dp; exact sizes from the layout win.
		setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
				resolveSize((int) (30 * density), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float h = getHeight();
		float radius = h / 2;
		track.set(0, 0, getWidth(), h);
		paint.setColor(checked ? ON_COLOR : OFF_COLOR);
		canvas.drawRoundRect(track, radius, radius, paint);
		paint.setColor(0xFFFFFFFF);
		// The knob sits one radius in from either end, so it touches the rounded end of the track.
		float cx = checked ? getWidth() - radius : radius;
		// The knob is 2 px smaller than the track's radius, leaving a ring of the track colour.
		canvas.drawCircle(cx, radius, radius - 2, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		// Every ACTION_UP it receives flips the state; other actions are only consumed so the up
		// arrives.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// The state is flipped first, so both listeners see the new value, with the changed
			// listener before the click listener.
			setChecked(!checked);
			if (changedListener != null) {
				changedListener.onChanged(checked);
			}
			performClick();
		}
		return true;
	}
}
