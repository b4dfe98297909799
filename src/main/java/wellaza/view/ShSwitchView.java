package wellaza.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import unnamed.InnerContentRateProperty;
import unnamed.KnobExpandRateProperty;
import unnamed.KnobMoveRateProperty;
import unnamed.SwitchGestureListener;

/**
 * Animated on/off switch. Three rates drive the drawing, each animated through its Property:
 * the knob's position (0 left/off, 1 right/on), the knob's stretch while pressed and the size
 * of the white inner area shown when off. SwitchGestureListener handles taps and drags; a drag
 * ends here, on the side the knob is on.
 */
public class ShSwitchView extends View {

	public interface OnSwitchStateChangeListener {
		void onSwitchStateChange(boolean isOn);
	}

	private static final int TINT_COLOR = 0xFFFF6C00;
	private static final int OFF_COLOR = 0xFFE3E3E3;
	private static final int KNOB_COLOR = 0xFFFFFFFF;
	private static final int KNOB_EDGE_COLOR = 0xFFCCCCCC;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();
	private final GestureDetector gestureDetector;
	private final ObjectAnimator innerContentAnimator;
	private final ObjectAnimator knobExpandAnimator;
	private final ObjectAnimator knobMoveAnimator;

	/**
	 * These are the starting values: the inner area is full, which gives the off look, and the
	 * knob is left and unstretched.
	 */
	private float innerContentRate = 1.0F;
	private float knobExpandRate;
	private float knobMoveRate;
	private boolean switchOn;
	private boolean knobOn;
	private boolean previousSwitchOn;
	private OnSwitchStateChangeListener stateChangeListener;

	public ShSwitchView(Context context) {
		this(context, null);
	}

	@SuppressWarnings("unchecked")
	public ShSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new SwitchGestureListener(this));
		// Long press is off, so a slow drag keeps getting scroll events instead of becoming a long
		// press.
		gestureDetector.setIsLongpressEnabled(false);
		innerContentAnimator = ObjectAnimator.ofFloat(this,
				new InnerContentRateProperty(this, Float.class, "innerContentRate"), 1.0F);
		knobExpandAnimator = ObjectAnimator.ofFloat(this,
				new KnobExpandRateProperty(this, Float.class, "knobExpandRate"), 0.0F);
		knobMoveAnimator = ObjectAnimator.ofFloat(this,
				new KnobMoveRateProperty(this, Float.class, "knobMoveRate"), 0.0F);
		innerContentAnimator.setDuration(300);
		knobExpandAnimator.setDuration(300);
		knobMoveAnimator.setDuration(300);
	}

	public float getInnerContentRate() {
		return innerContentRate;
	}

	public void setInnerContentRate(float rate) {
		innerContentRate = rate;
		// The animators call these setters on every frame, so each one must invalidate.
		invalidate();
	}

	public float getKnobExpandRate() {
		return knobExpandRate;
	}

	public void setKnobExpandRate(float rate) {
		knobExpandRate = rate;
		invalidate();
	}

	public float getKnobMoveRate() {
		return knobMoveRate;
	}

	public void setKnobMoveRate(float rate) {
		knobMoveRate = rate;
		invalidate();
	}

	// Accessors for SwitchGestureListener.

	public static boolean isSwitchOn(ShSwitchView view) {
		return view.switchOn;
	}

	public static void setSwitchOn(ShSwitchView view, boolean on) {
		view.switchOn = on;
	}

	public static boolean isKnobOn(ShSwitchView view) {
		return view.knobOn;
	}

	public static void setKnobOn(ShSwitchView view, boolean on) {
		view.knobOn = on;
	}

	public static boolean isPreviousSwitchOn(ShSwitchView view) {
		return view.previousSwitchOn;
	}

	public static void setPreviousSwitchOn(ShSwitchView view, boolean on) {
		view.previousSwitchOn = on;
	}

	public static ObjectAnimator innerContentAnimator(ShSwitchView view) {
		return view.innerContentAnimator;
	}

	public static ObjectAnimator knobExpandAnimator(ShSwitchView view) {
		return view.knobExpandAnimator;
	}

	public static ObjectAnimator knobMoveAnimator(ShSwitchView view) {
		return view.knobMoveAnimator;
	}

	public static float currentInnerContentRate(ShSwitchView view) {
		return view.innerContentRate;
	}

	public static float currentKnobExpandRate(ShSwitchView view) {
		return view.knobExpandRate;
	}

	public static float currentKnobMoveRate(ShSwitchView view) {
		return view.knobMoveRate;
	}

	public static OnSwitchStateChangeListener stateChangeListener(ShSwitchView view) {
		return view.stateChangeListener;
	}

	public static float centerX(ShSwitchView view) {
		// This is half the width, so 26 dp for the default 52 dp view.
		return view.getWidth() / 2f;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			// A disabled switch returns false, so its touches go to the parent.
			return false;
		}
		int action = event.getActionMasked();
		// The event always goes to the detector first, including up and cancel.
		boolean handled = gestureDetector.onTouchEvent(event);
		// An up or cancel the detector leaves unhandled is taken as the end of a drag.
		if (!handled && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
			endDrag();
		}
		// Returning true keeps the rest of the gesture coming to this view after ACTION_DOWN.
		return true;
	}

	// A drag (not a tap) ended: the switch takes the knob's side.
	private void endDrag() {
		// switchOn is updated before the animations start, so the listener sees the final state.
		switchOn = knobOn;
		animate(knobMoveAnimator, knobMoveRate, knobOn ? 1.0F : 0.0F);
		animate(innerContentAnimator, innerContentRate, knobOn ? 0.0F : 1.0F);
		animate(knobExpandAnimator, knobExpandRate, 0.0F);
		// The listener is told only when the state differs from previousSwitchOn, so a drag ending
		// on the starting side reports nothing.
		if (stateChangeListener != null && switchOn != previousSwitchOn) {
			stateChangeListener.onSwitchStateChange(switchOn);
		}
	}

	private static void animate(ObjectAnimator animator, float from, float to) {
		// Each animation starts from the current rate, so an interrupted one continues from where
		// it stopped instead of jumping.
		animator.setFloatValues(from, to);
		animator.start();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		// The default size is 52×32 dp; exact sizes from the layout win.
		setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
				resolveSize((int) (32 * density), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float w = getWidth();
		float h = getHeight();
		float radius = h / 2;
		// With h = 32 the pad is 2 and the knob is 28 tall, stretching to about 37.3 wide when
		// fully pressed.
		float pad = h / 16;
		// track: off colour, tinted as the white inner area shrinks
		rect.set(0, 0, w, h);
		paint.setStyle(Paint.Style.FILL);
		// The track stays tinted while the inner area is still shrinking, not only once the knob
		// is on.
		paint.setColor(knobOn || innerContentRate < 1.0F ? TINT_COLOR : OFF_COLOR);
		canvas.drawRoundRect(rect, radius, radius, paint);
		// white inner area, scaled from the centre
		float innerW = (w - 2 * pad) * innerContentRate;
		float innerH = (h - 2 * pad) * innerContentRate;
		// Nothing is drawn when the inner area has shrunk to zero.
		if (innerW > 0 && innerH > 0) {
			rect.set((w - innerW) / 2, (h - innerH) / 2, (w + innerW) / 2, (h + innerH) / 2);
			paint.setColor(KNOB_COLOR);
			canvas.drawRoundRect(rect, innerH / 2, innerH / 2, paint);
		}
		// knob, stretched by up to a third of its width while pressed
		float knobH = h - 2 * pad;
		float knobW = knobH * (1 + knobExpandRate / 3);
		// The knob travels from pad to w - pad - knobW: with w 52, pad 2 and knobW 28 it goes from
		// 2 (off) to 22 (on).
		float left = pad + (w - 2 * pad - knobW) * knobMoveRate;
		rect.set(left, pad, left + knobW, pad + knobH);
		paint.setColor(KNOB_COLOR);
		canvas.drawRoundRect(rect, knobH / 2, knobH / 2, paint);
		// The edge is stroked last on the same rect; the style is reset to FILL at the start of
		// the next draw.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);
		paint.setColor(KNOB_EDGE_COLOR);
		canvas.drawRoundRect(rect, knobH / 2, knobH / 2, paint);
	}
}
