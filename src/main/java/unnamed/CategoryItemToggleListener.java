/*
 * Click handler for one row of CategorySelectAdapter. It flips the isShow flag of the matching
 * entry in the activity's language list and repaints the row's background and text in the selected
 * or normal colours. The adapter creates a new one for each row in getView, passing that row's
 * position and views.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.bean.CategoryItemBean;

class CategoryItemToggleListener implements View.OnClickListener {

    final CategorySelectAdapter adapter;
    final int position;
    final RelativeLayout layout;
    final TextView label;

    CategoryItemToggleListener(CategorySelectAdapter adapter, int position,
            RelativeLayout layout, TextView label) {
        this.adapter = adapter;
        this.position = position;
        this.layout = layout;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        // The flag is read from getLanguageList at this position, so the adapter must be backed by
        // that same list in the same order for the colours and flags to match.
        if (InputPersonalInfoFromHomeActivity.getLanguageList(adapter.activity).get(position).isShow) {
            layout.setBackgroundColor(adapter.activity.getResources().getColor(
                    R.color.multi_select_list_noraml_background_color));
            label.setTextColor(adapter.activity.getResources().getColor(
                    R.color.multi_select_list_noraml_font_color));
            // The adapter's getView repaints from this flag, so a row keeps its state after it is
            // recycled and rebound.
            InputPersonalInfoFromHomeActivity.getLanguageList(adapter.activity).get(position).isShow = false;
        } else {
            layout.setBackgroundColor(adapter.activity.getResources().getColor(
                    R.color.multi_select_list_selected_background_color));
            label.setTextColor(adapter.activity.getResources().getColor(
                    R.color.multi_select_list_selected_font_color));
            InputPersonalInfoFromHomeActivity.getLanguageList(adapter.activity).get(position).isShow = true;
        }
    }
}
