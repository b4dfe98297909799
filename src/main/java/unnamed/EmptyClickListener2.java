/*
 * Click listener that does nothing on a click; it only stores the adapter it was built with.
 */
package unnamed;

import android.view.View;

class EmptyClickListener2 implements android.view.View.OnClickListener {
    final TopicListAdapter4 holder;

    EmptyClickListener2(TopicListAdapter4 adapter) {
        holder = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
