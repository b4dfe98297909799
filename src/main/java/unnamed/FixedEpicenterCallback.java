/*
 * Returns the same Rect as the epicenter for every transition, so edits to that Rect are seen by
 * later calls.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class FixedEpicenterCallback extends Transition.EpicenterCallback {
		final Rect rect;

		public FixedEpicenterCallback(Rect rect) {
			this.rect = rect;
		}

		@Override
		public Rect onGetEpicenter(Transition transition) {
			return rect;
		}
	}
