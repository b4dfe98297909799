/*
 * Receives topic-list replies for the circle and chooses which of three areas to show: the topic
 * list, a content layout or an empty layout. Success 1 shows the list and the publish button and
 * merges the topics in, success 2 shows the content layout, and any other value shows the empty
 * layout. Every branch sets the need-refresh flag again, which lets the refresh and reload
 * listeners send their next request.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import wellaza.CircleActivity;
import wellaza.bean.TopicListResp;

public class CircleTopicListHandler extends Handler {
    final CircleActivity activity;

    public CircleTopicListHandler(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The reply is stored on the activity first, and each check below reads it back from
        // there.
        CircleActivity.setTopicResp(activity, (TopicListResp) msg.obj);
        // The refresh spinner stops for every outcome.
        CircleActivity.getRefreshLayout(activity).setRefreshing(false);
        if (CircleActivity.getTopicResp(activity).success == 1) {
            CircleActivity.getListView(activity).setVisibility(View.VISIBLE);
            CircleActivity.getContentLayout(activity).setVisibility(View.GONE);
            CircleActivity.getEmptyLayout(activity).setVisibility(View.GONE);
            if (CircleActivity.getTopicResp(activity).list != null && CircleActivity.getTopicResp(activity).list.size() > 0) {
                CircleActivity.getListView(activity).setVisibility(View.VISIBLE);
                // Only page 1 clears the existing items, so later pages are appended by
                // loadTopics; for example, page 2 keeps page 1's rows.
                if (CircleActivity.getPageId(activity) == 1) {
                    if (CircleActivity.getAllItems(activity) != null) {
                        CircleActivity.getAllItems(activity).clear();
                    }
                }
                CircleActivity.loadTopics(activity, CircleActivity.getTopicResp(activity));
            } else {
                // An empty or missing list leaves the current items untouched and only shows a
                // toast.
                Toast.makeText(activity, "刷新失败", Toast.LENGTH_SHORT).show();
            }
            CircleActivity.setNeedRefresh(activity, true);
            CircleActivity.getPublishButton(activity).setVisibility(View.VISIBLE);
        } else if (CircleActivity.getTopicResp(activity).success == 2) {
            CircleActivity.getPublishButton(activity).setVisibility(View.GONE);
            CircleActivity.getListView(activity).setVisibility(View.GONE);
            CircleActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
            CircleActivity.getEmptyLayout(activity).setVisibility(View.GONE);
            CircleActivity.setNeedRefresh(activity, true);
        } else {
            CircleActivity.getPublishButton(activity).setVisibility(View.GONE);
            CircleActivity.getListView(activity).setVisibility(View.GONE);
            CircleActivity.getContentLayout(activity).setVisibility(View.GONE);
            CircleActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            CircleActivity.setNeedRefresh(activity, true);
        }
    }
}
