/*
 * Click listener that keeps a reference to a TopicListAdapter2 but does nothing when its view is
 * clicked.
 */
package unnamed;

import android.view.View;

class EmptyClickListener
implements View.OnClickListener {
    final TopicListAdapter2 adapter;

    EmptyClickListener(TopicListAdapter2 topicListAdapter2) {
        this.adapter = topicListAdapter2;
    }

    @Override
    public void onClick(View view) {
    }
}
