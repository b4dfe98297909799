package wellaza.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tag bubble of the add-tag screen: a LabelView showing a title only.
 */
public class LabelViewForAdd extends LabelView {

	/**
	 * This type has no behaviour of its own beyond LabelView's; it shows a title as long as
	 * setRightNumber is never called.
	 */
	public LabelViewForAdd(Context context) {
		super(context);
	}

	public LabelViewForAdd(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LabelViewForAdd(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
