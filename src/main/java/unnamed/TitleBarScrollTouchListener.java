package unnamed;

import android.view.MotionEvent;
import android.view.View;

import wellaza.MyCenterActivity;
import wellaza.util.Common;

/**
 * Fades the title bar in as the page scrolls, opaque with the title at 142 dp.
 */
public class TitleBarScrollTouchListener implements View.OnTouchListener {
	final MyCenterActivity activity;
	final int threshold;

	public TitleBarScrollTouchListener(MyCenterActivity activity) {
		this.activity = activity;
		// Converted to pixels once, at construction.
		this.threshold = Common.dip2px(activity, 142);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Example: at density 2 the threshold is 284 px, so a scroll of 142 px gives alpha 0.5.
		// From 284 px on, alpha stays 1.
		MyCenterActivity.getTitleBar(activity).setAlpha(Math.min(1f, (float) v.getScrollY() / threshold));
		MyCenterActivity.getTitleText(activity).setText(v.getScrollY() >= threshold ? "我的" : "");
		// false leaves the touch to the scroll view
		return false;
	}
}
