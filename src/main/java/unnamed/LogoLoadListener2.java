package unnamed;

import android.widget.ImageView;

/** The avatar listener of the circle tab list. */
class LogoLoadListener2 extends AvatarLoadListener {
	/**
	 * The adapter argument is not kept; only the avatar view is.
	 */
	LogoLoadListener2(TopicListAdapter4 adapter, ImageView headView) {
		super(headView);
	}
}
