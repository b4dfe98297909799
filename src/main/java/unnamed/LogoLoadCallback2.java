package unnamed;

import android.widget.ImageView;

/** The avatar listener of the topic feed list. */
class LogoLoadCallback2 extends AvatarLoadListener {
	/**
	 * The adapter argument is not kept; only the avatar view is.
	 */
	LogoLoadCallback2(CircleItemHolder adapter, ImageView headView) {
		super(headView);
	}
}
