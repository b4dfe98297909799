package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.PersonalIntensionActivity;

/**
 * Toggles is_check for one position and recolors the row at once, without notifying the adapter.
 */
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
		// The flag in the stored response is the only selection state; the confirm listener reads
		// it.
		if (PersonalIntensionActivity.getWaitingWorkResp(adapter.activity).list.positionList.get(position).is_check == 1) {
			layout.setBackgroundColor(adapter.activity.getResources().getColor(2131165370));
			textView.setTextColor(adapter.activity.getResources().getColor(2131165371));
			PersonalIntensionActivity.getWaitingWorkResp(adapter.activity).list.positionList.get(position).is_check = 0;
		}
		else {
			layout.setBackgroundColor(adapter.activity.getResources().getColor(2131165372));
			textView.setTextColor(adapter.activity.getResources().getColor(2131165373));
			PersonalIntensionActivity.getWaitingWorkResp(adapter.activity).list.positionList.get(position).is_check = 1;
		}
	}
}
