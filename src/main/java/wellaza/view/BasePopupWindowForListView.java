package wellaza.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

import unnamed.PopupTouchDismissListener;

/**
 * Popup window that shows a list of items; a touch outside it closes it.
 */
public abstract class BasePopupWindowForListView<T> extends PopupWindow {

	/**
	 * The context is taken from the content view, so the popup needs no separate Context argument.
	 */
	protected final Context context;
	/**
	 * This is the caller's list as given; a subclass's adapter and click handler index into this
	 * same list.
	 */
	protected final List<T> datas;

	public BasePopupWindowForListView(View contentView, int width, int height,
			boolean focusable, List<T> datas) {
		super(contentView, width, height, focusable);
		this.context = contentView.getContext();
		this.datas = datas;
		// A background is needed for outside touches to reach the window.
		setBackgroundDrawable(new ColorDrawable(0));
		setTouchable(true);
		setOutsideTouchable(true);
		// Outside touches reach the window only because of the background and setOutsideTouchable
		// above, so keep those when changing this.
		setTouchInterceptor(new PopupTouchDismissListener(this));
	}
}
