/*
 * Category pick callback for AddCommentActivity. It writes the chosen bean's name into the counter
 * view in the light_black color, then cancels the category dialog.
 */
package unnamed;

import wellaza.AddCommentActivity;
import wellaza.adapter.CategoryAdapter.ItemClickEvent;
import wellaza.bean.CategoryItemBean;

public class CategorySelectListener implements ItemClickEvent {
	private final AddCommentActivity activity;

	public CategorySelectListener(AddCommentActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void eventType(CategoryItemBean bean) {
		int black;
		if (bean.name.equals("不限")) {
			black = activity.getResources().getColor(R.color.light_black);
		} else {
			black = activity.getResources().getColor(R.color.light_black);
		}
		AddCommentActivity.updateTextViewFor(activity, AddCommentActivity.getCounterView(activity), bean.name, black);
		// Cancel rather than dismiss, so that any cancel listener set on the dialog runs before it
		// closes.
		AddCommentActivity.getCategoryDialog(activity).cancel();
	}

}
