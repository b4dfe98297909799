/*
 * Routes item clicks from an AdapterView to a ListFragment's onListItemClick, passing the same
 * view, position and id.
 */
package unnamed;

import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class ListItemClickForwarder implements android.widget.AdapterView.OnItemClickListener {
    final ListFragment fragment;

    public ListItemClickForwarder(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The parent is cast to ListView, so this forwarder works only when it is set on a
        // ListView.
        fragment.onListItemClick((ListView) parent, view, position, id);
    }
}
