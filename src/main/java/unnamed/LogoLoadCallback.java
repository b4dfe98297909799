package unnamed;

import android.widget.ImageView;

/** The avatar listener of the user's activity list. */
class LogoLoadCallback extends AvatarLoadListener {
	/**
	 * The adapter argument is not kept; only the avatar view is.
	 */
	LogoLoadCallback(TopicListAdapter3 adapter, ImageView headView) {
		super(headView);
	}
}
