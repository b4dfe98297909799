/*
 * Holds the root view and title view of one category row for reuse, along with the adapter that
 * owns it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import wellaza.adapter.CategoryAdapter;

public class CategoryViewHolder {
    private View rootView;
    private TextView titleView;
    final CategoryAdapter adapter;

    public CategoryViewHolder(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Each static setter stores the value on the given holder and returns it, so a call can sit
     * inside an assignment or another call.
     */
    public static View setRootView(CategoryViewHolder holder, View value) {
        holder.rootView = value;
        return value;
    }

    public static TextView getTitleView(CategoryViewHolder holder) {
        return holder.titleView;
    }

    public static TextView setTitleView(CategoryViewHolder holder, TextView value) {
        holder.titleView = value;
        return value;
    }
}
