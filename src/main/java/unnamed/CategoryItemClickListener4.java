/*
 * Handles a tap on a category row. It records the item's id as the activity's selected value and
 * paints the tapped row as selected at once. It then moves the isShow flag from the old selected
 * index to the new one and enables the action button.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.R;
import wellaza.SubscribeDetailActivity;
import wellaza.bean.CategoryItemBean;

class CategoryItemClickListener4 implements  View.OnClickListener{
	final CategoryItemAdapter adapter;
	final CategoryItemBean item;
	final RelativeLayout layout;
	final TextView textView;
	final int position;
	
	CategoryItemClickListener4(CategoryItemAdapter adapter, CategoryItemBean item, RelativeLayout layout, TextView textView, int position){
		this.adapter = adapter;
		this.item = item;
		this.layout = layout;
		this.textView = textView;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		SubscribeDetailActivity.setSelectedValue(adapter.activity,  this.item.id);
		layout.setBackgroundColor(adapter.activity.getResources().getColor(
				R.color.subscribe_select_head_bg));
		textView.setTextColor(adapter.activity.getResources().getColor(
				R.color.subscribe_selected_head_text));
		// The old index is read from the stored selected status before the status is overwritten
		// below. Example: with status 2, a tap on position 5 marks item 5 shown, marks item 2 not
		// shown and redraws the list; the status becomes 5. A tap on the position already selected
		// skips this block.
		if(position!=SubscribeDetailActivity.getSelectedStatus(adapter.activity)){
			SubscribeDetailActivity.getCategoryItems(adapter.activity).get(position).isShow = true;
			SubscribeDetailActivity.getCategoryItems(adapter.activity).get(SubscribeDetailActivity.getSelectedStatus(adapter.activity)).isShow = false;
			SubscribeDetailActivity.getItemAdapter(adapter.activity).notifyDataSetChanged();
		}
		SubscribeDetailActivity.setSelectedStatus(adapter.activity, position);
		SubscribeDetailActivity.getActionButton(adapter.activity).setBootstrapType("default");
		SubscribeDetailActivity.getActionButton(adapter.activity).setEnabled(true);
	}
}
