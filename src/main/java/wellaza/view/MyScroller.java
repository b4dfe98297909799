package wellaza.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller put into a ViewPager to turn pages slower than its default: every scroll takes
 * DURATION ms.
 */
public class MyScroller extends Scroller {

	private static final int DURATION = 1000;

	public MyScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		super.startScroll(startX, startY, dx, dy, DURATION);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
		// The caller's duration is discarded, so both overloads always take DURATION.
		super.startScroll(startX, startY, dx, dy, DURATION);
	}
}
