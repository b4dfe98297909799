/*
 * Forwards a click on one category row to the adapter's click event and passes it that row's item.
 */
package unnamed;

import android.view.View;

import wellaza.adapter.CategoryAdapter;
import wellaza.bean.CategoryItemBean;

public class CategoryItemClickListener5 implements View.OnClickListener {
    final CategoryAdapter adapter;
    final int position;

    public CategoryItemClickListener5(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is read from the adapter's current list at click time, so a position past the
        // list's end throws IndexOutOfBoundsException.
        CategoryAdapter.getClickEvent(adapter).eventType(CategoryAdapter.getItems(adapter).get(position));
    }
}
