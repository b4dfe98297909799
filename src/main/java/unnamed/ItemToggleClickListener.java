/*
 * Toggles one row of the multi-select list built by SelectableItemAdapter. It flips the is_check
 * flag of the waiting-work position at the row's index and recolours the row to match. The
 * selection therefore lives in that shared position list, which CategorySelectConfirmListener
 * reads later.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.PersonalIntensionActivity;

class ItemToggleClickListener implements View.OnClickListener
{
	final SelectableItemAdapter adapter;
	
	final int position;
	
	final RelativeLayout layout;
	
	final TextView textView;
	
    ItemToggleClickListener(SelectableItemAdapter adapter, int position, RelativeLayout layout, TextView textView)
	{
		this.adapter = adapter;
		this.position = position;
		this.layout = layout;
		this.textView = textView;
	}
	
	@Override
	public void onClick(View v)
	{
		// Any value other than 1 counts as unchecked, so a tap sets it to 1, and a checked row
		// goes back to 0.
		if (PersonalIntensionActivity.getWaitingWorkResp(adapter.activity).list.positionList.get(position).is_check == 1) {
			layout.setBackgroundColor(adapter.activity.getResources().getColor(R.color.multi_select_list_noraml_background_color));
			textView.setTextColor(adapter.activity.getResources().getColor(R.color.multi_select_list_noraml_font_color));
			PersonalIntensionActivity.getWaitingWorkResp(adapter.activity).list.positionList.get(position).is_check = 0;
		}
		else {
			layout.setBackgroundColor(adapter.activity.getResources().getColor(R.color.multi_select_list_selected_background_color));
			textView.setTextColor(adapter.activity.getResources().getColor(R.color.multi_select_list_selected_font_color));
			PersonalIntensionActivity.getWaitingWorkResp(adapter.activity).list.positionList.get(position).is_check = 1;
		}
	}
}
