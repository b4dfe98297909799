package wellaza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Avatar of a group conversation in the message list; the adapter sets its picture as the
 * background.
 */
public class IMGroupAvatar extends ImageView {

	public IMGroupAvatar(Context context) {
		super(context);
	}

	public IMGroupAvatar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * These match ImageView's constructors, so the view can be inflated from layout XML with or
	 * without a style.
	 */
	public IMGroupAvatar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
