/*
 * Adapter for the multi-select category list. Each row shows the item's name and takes its
 * selected or normal colours from the is_check flag of the waiting-work position at the same
 * index. A new ItemToggleClickListener on the row layout flips that flag. Row position is thus
 * also the index into the shared position list, so both lists must stay in the same order and
 * length.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.PersonalIntensionActivity;
import wellaza.bean.CategoryItemBean;
import wellaza.util.ViewHolder;

import java.util.List;

public class SelectableItemAdapter extends ArrayAdapter<CategoryItemBean>
{
	final PersonalIntensionActivity activity;
	
    int layoutResId;

    LayoutInflater inflater;

    public SelectableItemAdapter(PersonalIntensionActivity activity, Context context, int layoutResId, List<CategoryItemBean> items)
    {
    	super(context, layoutResId, items);
    	this.activity = activity;
        this.layoutResId = layoutResId;
        // The context must be an Activity, because the inflater is taken from it through a cast
        // that throws otherwise.
        inflater = ((Activity)context).getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryItemBean item = getItem(position);
        // A new row is inflated only when there is none to recycle. Colours and the click listener
        // are set on every call, so a reused row never keeps an earlier position's state.
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        TextView textView = ViewHolder.get(convertView, R.id.text);
        RelativeLayout layout = ViewHolder.get(convertView,R.id.header_view);
        textView.setText(item.name);
        if (PersonalIntensionActivity.getWaitingWorkResp(activity).list.positionList.get(position).is_check == 1) {
        	layout.setBackgroundColor(activity.getResources().getColor(R.color.multi_select_list_selected_background_color));
			textView.setTextColor(activity.getResources().getColor(R.color.multi_select_list_selected_font_color));
		}
		else {
			layout.setBackgroundColor(activity.getResources().getColor(R.color.multi_select_list_noraml_background_color));
			textView.setTextColor(activity.getResources().getColor(R.color.multi_select_list_noraml_font_color));
		}
        // A new listener is attached on each bind, so the position it captures matches the row now
        // shown.
        layout.setOnClickListener(new ItemToggleClickListener(this, position,layout,textView));
        return convertView;
    }
}
