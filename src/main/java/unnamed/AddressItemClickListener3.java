/*
 * Forwards a click on one address row to the adapter's click event and passes it that row's item.
 */
package unnamed;

import android.view.View;

import wellaza.adapter.AddressAdapter;
import wellaza.bean.AddressItemBean;

public class AddressItemClickListener3 implements View.OnClickListener {
    final AddressAdapter adapter;
    final int position;

    public AddressItemClickListener3(AddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is looked up when the click happens, so if the list has shrunk below position
        // this throws IndexOutOfBoundsException.
        AddressAdapter.getClickEvent(adapter).eventType(AddressAdapter.getItems(adapter).get(position));
    }
}
