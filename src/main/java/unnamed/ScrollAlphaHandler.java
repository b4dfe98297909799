package unnamed;

import android.os.Message;
import android.os.Handler;
import android.view.View;

import wellaza.fragment.MyCenterFragment;

/**
 * Follows the my-centre page while it still scrolls after the finger is lifted: fades the top
 * bar in with the scroll, shows the title past the threshold, and polls again every 5 ms until
 * the position stops changing.
 */
class ScrollAlphaHandler extends Handler {

	final ScrollAlphaTouchListener owner;

	ScrollAlphaHandler(ScrollAlphaTouchListener owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		View scroller = (View) msg.obj;
		// Messages with any other what are ignored.
		if (msg.what != owner.msgWhat) {
			return;
		}
		// Alpha is scroll over threshold; for example, 50 of 200 gives 0.25.
		MyCenterFragment.getTopBar(owner.fragment).setAlpha((float) scroller.getScrollY() / owner.threshold);
		MyCenterFragment.getTitleText(owner.fragment).setText(scroller.getScrollY() >= owner.threshold ? "我的" : "");
		// Re-posts only while the position still changes, so polling stops once scrolling settles.
		if (owner.startY != scroller.getScrollY()) {
			owner.startY = scroller.getScrollY();
			sendMessageDelayed(obtainMessage(owner.msgWhat, scroller), 5);
		}
	}
}
