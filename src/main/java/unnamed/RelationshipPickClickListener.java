/*
 * Click handler that builds four relationship options with ids "0" to "3" and shows them in the
 * activity's category dialog under a prompt title.
 */
package unnamed;

import android.view.View;

import wellaza.AddCommentActivity;
import wellaza.bean.CategoryItemBean;

import java.util.ArrayList;
import java.util.List;

public class RelationshipPickClickListener implements View.OnClickListener {
	private final AddCommentActivity activity;

	public RelationshipPickClickListener(AddCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		List<CategoryItemBean> categories = new ArrayList<CategoryItemBean>();
		// Every option gets 0 as its first argument. The id strings follow list order, so index 2
		// carries id "2".
		categories.add(new CategoryItemBean(0, "0", "前同事"));
		categories.add(new CategoryItemBean(0, "1", "现同事"));
		categories.add(new CategoryItemBean(0, "2", "老朋友"));
		categories.add(new CategoryItemBean(0, "3", "新朋友"));
		AddCommentActivity.showCategoryDialogFor(activity, categories, "请选择关系");
	}

}
