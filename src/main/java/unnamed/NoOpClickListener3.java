/*
 * Click listener for the topic list adapter whose onClick does nothing; it only keeps the adapter.
 */
package unnamed;

import android.view.View;

class NoOpClickListener3 implements View.OnClickListener {
    final TopicListAdapter3 adapter;

    NoOpClickListener3(TopicListAdapter3 topicListAdapter3) {
        this.adapter = topicListAdapter3;
    }

    @Override
    public void onClick(View view) {
    }
}
