package unnamed;

import android.widget.ImageView;

/** The avatar listener of the user's topics list. */
class LogoLoadListener extends AvatarLoadListener {
	/**
	 * The adapter argument is not kept; only the avatar view is.
	 */
	LogoLoadListener(TopicListAdapter2 adapter, ImageView headView) {
		super(headView);
	}
}
