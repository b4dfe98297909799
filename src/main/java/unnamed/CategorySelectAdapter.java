/*
 * Multi-select list adapter. Each row shows an item's name and is painted in selected or normal
 * colours according to the item's isShow flag. A CategoryItemToggleListener on the row frame flips
 * that flag on click. Rows are inflated from the given layout resource when no recycled view is
 * passed in.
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

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.bean.CategoryItemBean;
import wellaza.util.ViewHolder;

import java.util.List;

public class CategorySelectAdapter extends ArrayAdapter<CategoryItemBean> {

    int resourceId;
    LayoutInflater inflater;
    final InputPersonalInfoFromHomeActivity activity;

    public CategorySelectAdapter(InputPersonalInfoFromHomeActivity activity,
            Context context, int resource, List<CategoryItemBean> objects) {
        super(context, resource, objects);
        this.activity = activity;
        resourceId = resource;
        // context is cast to Activity to get its inflater, so a non-Activity context throws
        // ClassCastException.
        inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final CategoryItemBean item = getItem(position);
        // Only a null convertView is inflated; a recycled row is fully repainted below, so no
        // colour from its previous item carries over.
        if (convertView == null) {
            convertView = inflater.inflate(resourceId, parent, false);
        }
        TextView name = ViewHolder.get(convertView, R.id.category_item_name);
        RelativeLayout layout = ViewHolder.get(convertView, R.id.category_item_frame);
        name.setText(item.name);
        if (item.isShow) {
            layout.setBackgroundColor(activity.getResources().getColor(R.color.multi_select_list_selected_background_color));
            name.setTextColor(activity.getResources().getColor(R.color.multi_select_list_selected_font_color));
        } else {
            layout.setBackgroundColor(activity.getResources().getColor(R.color.multi_select_list_noraml_background_color));
            name.setTextColor(activity.getResources().getColor(R.color.multi_select_list_noraml_font_color));
        }
        // A new listener is attached on every bind so a click toggles the entry at this position,
        // not the one the recycled row showed before.
        layout.setOnClickListener(new CategoryItemToggleListener(this, position, layout, name));
        return convertView;
    }
}
