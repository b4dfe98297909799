/*
 * Confirms a multi-select category dialog. It rebuilds the activity's comma-separated position
 * names and category ids from the entries whose is_check flag is 1 in the waiting-work position
 * list, updates the position text view, and closes the dialog. Those flags are the ones
 * ItemToggleClickListener flips. Entry i of categories is read for position i of that list, so
 * both lists are expected in the same order.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import wellaza.PersonalIntensionActivity;
import wellaza.bean.CategoryItemBean;

import java.util.List;

public class CategorySelectConfirmListener implements View.OnClickListener
{
	final PersonalIntensionActivity activity;
	
	final List categories;
	
	final Dialog dialog;
	
    public CategorySelectConfirmListener(PersonalIntensionActivity activity, List categories, Dialog dialog)
	{
		this.activity = activity;
		this.categories = categories;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v)
	{
		// Both strings are reset before the scan, so a confirm never appends to an earlier
		// selection.
		PersonalIntensionActivity.setPositionNames(activity, "");
		PersonalIntensionActivity.setCategoryIds(activity, "");
		if (categories != null) {
			int total = 0;
			for (int i = 0; i < PersonalIntensionActivity.getWaitingWorkResp(activity).list.positionList.size(); i++) {
				if (PersonalIntensionActivity.getWaitingWorkResp(activity).list.positionList.get(i).is_check == 1) {
					// An empty id string marks the first checked entry, which is stored with no
					// leading comma. Later entries are appended after a comma, so checked ids 4
					// and 7 give "4,7".
					if (TextUtils.isEmpty(PersonalIntensionActivity.getCategoryIds(activity))) {
						PersonalIntensionActivity.setPositionNames(activity, ((CategoryItemBean)categories.get(i)).name);
						PersonalIntensionActivity.setCategoryIds(activity, ((CategoryItemBean)categories.get(i)).id);
					} else {
						PersonalIntensionActivity.setPositionNames(activity, PersonalIntensionActivity.getPositionNames(activity)+","
								+((CategoryItemBean)categories.get(i)).name);
						PersonalIntensionActivity.setCategoryIds(activity, PersonalIntensionActivity.getCategoryIds(activity)+","
						        +((CategoryItemBean)categories.get(i)).id);
					}
					total++;
				}
			}
			// The text view is only updated when the first category has type 30. If nothing is
			// checked, the ids become "-1" and a placeholder prompt is shown in the border colour.
			if (((CategoryItemBean)categories.get(0)).type == 30) {
				if (TextUtils.isEmpty(PersonalIntensionActivity.getCategoryIds(activity))) {
					PersonalIntensionActivity.setCategoryIds(activity, "-1");
					PersonalIntensionActivity.getPositionText(activity).setText("请选择");
				    PersonalIntensionActivity.getPositionText(activity).setTextColor(activity.getResources().getColor(R.color.table_inner_border_color));
				} else {
					// More than three checked entries are shown as a fixed label instead of the
					// name list. Four checks show the label, while three show "a,b,c".
					if (total > 3)
					{
						PersonalIntensionActivity.getPositionText(activity).setText("多岗位");
					}
					else {
						PersonalIntensionActivity.getPositionText(activity).setText(PersonalIntensionActivity.getPositionNames(activity));
					}
					PersonalIntensionActivity.getPositionText(activity).setTextColor(activity.getResources().getColor(R.color.select_value_highlight_font_color));
				}
			}
			// The dialog closes only when categories is non-null; a null list leaves it open with
			// both strings emptied.
			dialog.cancel();
		}
	}
}
