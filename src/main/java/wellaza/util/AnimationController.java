package wellaza.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides the two lists of a two-level picker: forward, the first goes out to the left and the
 * second comes in from the right; back, the reverse.
 */
public class AnimationController {

	/**
	 * The context is not kept; sliding needs none.
	 */
	public AnimationController(Context context) {
	}

	public void slideIn(View view, long durationMillis, long delayMillis) {
		slide(view, 1f, 0f, true, durationMillis, delayMillis);
	}

	public void slideOut(View view, long durationMillis, long delayMillis) {
		slide(view, 0f, -1f, false, durationMillis, delayMillis);
	}

	public void slideLeftIn(View view, long durationMillis, long delayMillis) {
		slide(view, -1f, 0f, true, durationMillis, delayMillis);
	}

	public void slideRightOut(View view, long durationMillis, long delayMillis) {
		slide(view, 0f, 1f, false, durationMillis, delayMillis);
	}

	/** Moves view from fromX to toX (in widths of itself); shows it first or hides it after. */
	private void slide(final View view, float fromX, float toX, final boolean show, long durationMillis,
			long delayMillis) {
		// Amounts are fractions of the view's own width: 1f starts one full width to the right,
		// -1f one to the left, and the vertical offset stays 0.
		TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX,
				Animation.RELATIVE_TO_SELF, toX, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
		anim.setDuration(durationMillis);
		anim.setStartOffset(delayMillis);
		// A view being shown is made visible before the slide, so it is seen moving in.
		if (show) {
			view.setVisibility(View.VISIBLE);
		} else {
			// A view being hidden goes GONE only when the slide ends; hiding it first would skip
			// the slide out.
			anim.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					view.setVisibility(View.GONE);
				}
			});
		}
		view.startAnimation(anim);
	}
}
