/*
 * Forwards a click on one industry row to the adapter's click event and passes it that row's item.
 */
package unnamed;

import android.view.View;

import wellaza.adapter.IndustryAdapter;
import wellaza.bean.IndustryItem;

public class IndustryItemClickListener2 implements View.OnClickListener {
    final IndustryAdapter adapter;
    final int position;

    public IndustryItemClickListener2(IndustryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is read from the adapter's current list at click time, so a position past the
        // list's end throws IndexOutOfBoundsException.
        IndustryAdapter.getClickEvent(adapter).eventType(IndustryAdapter.getItems(adapter).get(position));
    }
}
