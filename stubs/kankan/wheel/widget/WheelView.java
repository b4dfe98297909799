// Stand-in for android-wheel (kankan.wheel.widget): a small working wheel picker.
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

/**
 * Shows the current item in the middle and its neighbours above and below. Dragging moves the
 * current item one item per item height (scroll listeners get start and finish, change listeners
 * each step); tapping another item reports it to the click listeners. An out-of-range
 * setCurrentItem is ignored.
 */
public class WheelView extends View {

	/**
	 * Fixed at five here, while android-wheel's WheelView starts at five and lets setVisibleItems
	 * change the count.
	 */
	private static final int VISIBLE_ITEMS = 5;
	private static final int DEF_ITEM_HEIGHT_DP = 40;

	private WheelViewAdapter viewAdapter;
	private int currentItem = 0;

	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
	private final List<OnWheelClickedListener> clickingListeners = new ArrayList<OnWheelClickedListener>();

	private Paint linePaint;
	private int touchSlop;
	private float downY;
	private int downItem;
	private boolean dragging;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setColor(0xFFC8C8C8);
		linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setViewAdapter(WheelViewAdapter viewAdapter) {
		this.viewAdapter = viewAdapter;
		requestLayout();
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		setCurrentItem(index, false);
	}

	/** With animated, scroll listeners are told of a scroll around the change. */
	public void setCurrentItem(int index, boolean animated) {
		int item = validIndex(index);
		if (item < 0 || item == currentItem) {
			return;
		}
		// The item changes at once here, with no scrolling motion; android-wheel's WheelView
		// scrolls to it with an animation.
		if (animated) {
			notifyScrollingStarted();
		}
		changeItem(item);
		if (animated) {
			notifyScrollingFinished();
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public void addClickingListener(OnWheelClickedListener listener) {
		clickingListeners.add(listener);
	}

	/** The item for index, or -1 when there is none. */
	private int validIndex(int index) {
		int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
		return index >= 0 && index < count ? index : -1;
	}

	private void changeItem(int item) {
		int old = currentItem;
		currentItem = item;
		invalidate();
		for (OnWheelChangedListener l : new ArrayList<OnWheelChangedListener>(changingListeners)) {
			l.onChanged(this, old, item);
		}
	}

	private void notifyScrollingStarted() {
		for (OnWheelScrollListener l : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
			l.onScrollingStarted(this);
		}
	}

	private void notifyScrollingFinished() {
		for (OnWheelScrollListener l : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
			l.onScrollingFinished(this);
		}
	}

	private int defaultItemHeight() {
		int height = (int) (DEF_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
		View item = viewAdapter == null ? null : viewAdapter.getItem(validIndex(currentItem), null, null);
		if (item != null) {
			item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			height = Math.max(height, item.getMeasuredHeight());
		}
		return height;
	}

	private int itemHeight() {
		int inner = getHeight() - getPaddingTop() - getPaddingBottom();
		return inner > 0 ? Math.max(1, inner / VISIBLE_ITEMS) : defaultItemHeight();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = defaultItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
		int width = Math.max(getSuggestedMinimumWidth(),
				(int) (80 * getResources().getDisplayMetrics().density) + getPaddingLeft() + getPaddingRight());
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int itemHeight = itemHeight();
		int left = getPaddingLeft();
		int width = getWidth() - left - getPaddingRight();
		int centerTop = getPaddingTop() + (VISIBLE_ITEMS / 2) * itemHeight;
		if (viewAdapter != null && width > 0) {
			int half = VISIBLE_ITEMS / 2;
			for (int i = -half; i <= half; i++) {
				int item = validIndex(currentItem + i);
				if (item < 0) {
					continue;
				}
				View view = viewAdapter.getItem(item, null, null);
				if (view == null) {
					continue;
				}
				view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
				view.layout(0, 0, width, itemHeight);
				int top = centerTop + i * itemHeight;
				// Neighbours fade with their distance from the middle.
				int alpha = 255 - Math.abs(i) * 255 / (half + 2);
				canvas.saveLayerAlpha(left, top, left + width, top + itemHeight, alpha);
				canvas.translate(left, top);
				view.draw(canvas);
				canvas.restore();
			}
		}
		canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
		canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || viewAdapter == null) {
			return false;
		}
		int itemHeight = itemHeight();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			downItem = currentItem;
			dragging = false;
			ViewParent parent = getParent();
			if (parent != null) {
				parent.requestDisallowInterceptTouchEvent(true);
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			float dy = event.getY() - downY;
			if (!dragging && Math.abs(dy) > touchSlop) {
				dragging = true;
				notifyScrollingStarted();
			}
			if (dragging) {
				// Dragging down brings the items above into the middle.
				int item = validIndex(downItem - Math.round(dy / itemHeight));
				if (item < 0) {
					int count = viewAdapter.getItemsCount();
					item = dy > 0 ? 0 : count - 1;
				}
				if (item != currentItem) {
					changeItem(item);
				}
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (dragging) {
				dragging = false;
				notifyScrollingFinished();
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				int centerTop = getPaddingTop() + (VISIBLE_ITEMS / 2) * itemHeight;
				int offset = (int) Math.floor((event.getY() - centerTop) / itemHeight);
				int item = validIndex(currentItem + offset);
				if (offset != 0 && item >= 0) {
					for (OnWheelClickedListener l : new ArrayList<OnWheelClickedListener>(clickingListeners)) {
						l.onItemClicked(this, item);
					}
				}
				performClick();
			}
			return true;
		}
		return true;
	}
}
