/*
 * Forwards a click on one position row to the adapter's click event and passes it that row's
 * PositionDetail item.
 */
package unnamed;

import android.view.View;

import wellaza.adapter.PositionAdapter;
import wellaza.bean.PositionDetail;

public class PositionItemClickListener implements View.OnClickListener {
    final PositionAdapter adapter;
    final int position;

    public PositionItemClickListener(PositionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is read from the adapter's current list at click time, so a position past the
        // list's end throws IndexOutOfBoundsException.
        PositionAdapter.getClickEvent(adapter).eventType(PositionAdapter.getItems(adapter).get(position));
    }
}
