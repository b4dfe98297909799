/*
 * Holds the root view and title view of one address row for reuse, along with the adapter that
 * owns it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import wellaza.adapter.AddressAdapter;

public class AddressViewHolder {
    private View rootView;
    private TextView titleView;
    final AddressAdapter adapter;

    public AddressViewHolder(AddressAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Each static setter stores the value on the given holder and returns it, so a call can sit
     * inside an assignment or another call.
     */
    public static View setRootView(AddressViewHolder holder, View value) {
        holder.rootView = value;
        return value;
    }

    public static TextView getTitleView(AddressViewHolder holder) {
        return holder.titleView;
    }

    public static TextView setTitleView(AddressViewHolder holder, TextView value) {
        holder.titleView = value;
        return value;
    }
}
