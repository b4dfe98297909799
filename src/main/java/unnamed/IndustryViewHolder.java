/*
 * Holds the root view and title view of one industry row for reuse, along with the adapter that
 * owns it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import wellaza.adapter.IndustryAdapter;

public class IndustryViewHolder {
    private View rootView;
    private TextView titleView;
    final IndustryAdapter adapter;

    public IndustryViewHolder(IndustryAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Each static setter stores the value on the given holder and returns it, so a call can sit
     * inside an assignment or another call.
     */
    public static View setRootView(IndustryViewHolder holder, View value) {
        holder.rootView = value;
        return value;
    }

    public static TextView getTitleView(IndustryViewHolder holder) {
        return holder.titleView;
    }

    public static TextView setTitleView(IndustryViewHolder holder, TextView value) {
        holder.titleView = value;
        return value;
    }
}
