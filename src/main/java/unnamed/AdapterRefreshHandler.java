/*
 * Refreshes the review list on the thread that created this handler: every message, whatever it
 * holds, makes the activity's review adapter redraw its rows.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.TopicNewDetailActivity;

public class AdapterRefreshHandler extends Handler{
    final TopicNewDetailActivity activity;

    public AdapterRefreshHandler(TopicNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        TopicNewDetailActivity.getReviewAdapter(activity).notifyDataSetChanged();
    }
}
