/*
 * Holds the root view and title view of one position row for reuse, along with the adapter that
 * owns it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import wellaza.adapter.PositionAdapter;

public class PositionViewHolder {
    private View rootView;
    private TextView titleView;
    final PositionAdapter adapter;

    public PositionViewHolder(PositionAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Each static setter stores the value on the given holder and returns it, so a call can sit
     * inside an assignment or another call.
     */
    public static View setRootView(PositionViewHolder holder, View value) {
        holder.rootView = value;
        return value;
    }

    public static TextView getTitleView(PositionViewHolder holder) {
        return holder.titleView;
    }

    public static TextView setTitleView(PositionViewHolder holder, TextView value) {
        holder.titleView = value;
        return value;
    }
}
