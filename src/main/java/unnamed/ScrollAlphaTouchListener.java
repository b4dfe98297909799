/*
 * Fades in the personal center's top bar as the touched view scrolls. On each move and on release,
 * the bar's alpha is set to scrollY divided by a threshold, and the title text appears only once
 * scrollY reaches that threshold. A release also queues a message for ScrollAlphaHandler carrying
 * the view.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import wellaza.fragment.MyCenterFragment;
import wellaza.util.Common;

public class ScrollAlphaTouchListener implements View.OnTouchListener {
	  final MyCenterFragment fragment;
    Handler scrollHandler;
    int msgWhat;
    int startY;
    int threshold;
	public ScrollAlphaTouchListener(MyCenterFragment fragment){
	    this.fragment = fragment;
	    startY = 0; 
        msgWhat = 0;
        // 滚动超过此距离时显示标题
        threshold = Common.dip2px(fragment.context, 142);
        scrollHandler = new ScrollAlphaHandler(this);
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
        float alpha = 0;
        switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
                MyCenterFragment.getTopBar(fragment).setBackgroundColor(fragment.getResources().getColor(R.color.alpha_4));

                // Alpha is the raw ratio. With a threshold of 284, scrollY 142 gives 0.5 and an
                // empty title, while scrollY 284 gives 1.0 and shows 我的.
                alpha = ((float) v.getScrollY()) / threshold;
                Log.e("aab", "alpha = " + alpha);
                if (Build.VERSION.SDK_INT > 11) {
                    MyCenterFragment.getTopBar(fragment).setAlpha(alpha);
                }
                if (v.getScrollY() >= threshold) {
                    MyCenterFragment.getTitleText(fragment).setText("我的");
                } else {
                    MyCenterFragment.getTitleText(fragment).setText("");
                }
                // Posts msgWhat with the view as obj after a 5 ms delay. Only the release path
                // posts this message; a move never does.
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(msgWhat, v), 5);
                break;
            case MotionEvent.ACTION_MOVE:
                MyCenterFragment.getTopBar(fragment).setBackgroundColor(fragment.getResources().getColor(R.color.alpha_4));

                if (Build.VERSION.SDK_INT > 11) {
                    alpha = ((float) v.getScrollY()) / threshold;
                    Log.e("aab", "alpha = " + alpha);
                    if (Build.VERSION.SDK_INT > 11) {
                        MyCenterFragment.getTopBar(fragment).setAlpha(alpha);
                    }
                }
                if (v.getScrollY() >= threshold) {
                    MyCenterFragment.getTitleText(fragment).setText("我的");
                } else {
                    MyCenterFragment.getTitleText(fragment).setText("");
                }
                break;
 
            default:
                break;
        }
 
		// Returning false leaves the event unconsumed, so the view still handles the gesture
		// itself.
		return false;
	}

}
