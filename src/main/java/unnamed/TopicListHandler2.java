/*
 * Receives the topic list response for UserDynamicInfoActivity, stops the refresh spinner and
 * switches between the list and the empty layout based on the success flag. On success with items,
 * page 1 is cached and replaces the current items before the activity's handleResponse processes
 * the response.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import wellaza.UserDynamicInfoActivity;
import wellaza.bean.TopicListResp;

public class TopicListHandler2
extends Handler {
    final UserDynamicInfoActivity activity;

    public TopicListHandler2(UserDynamicInfoActivity userDynamicInfoActivity) {
        this.activity = userDynamicInfoActivity;
    }

    @Override
    public void handleMessage(Message message) {
        // Stored on the activity first, because every later step reads the response back through
        // getResponse.
        UserDynamicInfoActivity.setResponse(this.activity, (TopicListResp)message.obj);
        UserDynamicInfoActivity.getRefreshLayout(this.activity).setRefreshing(false);
        boolean success = UserDynamicInfoActivity.getResponse(this.activity).success == 1;
        if (success) {
            UserDynamicInfoActivity.getListView(this.activity).setVisibility(View.VISIBLE);
            UserDynamicInfoActivity.getEmptyLayout(this.activity).setVisibility(View.GONE);
            if (UserDynamicInfoActivity.getResponse(this.activity).list != null && UserDynamicInfoActivity.getResponse(this.activity).list.size() > 0) {
                UserDynamicInfoActivity.getListView(this.activity).setVisibility(View.VISIBLE);
                if (UserDynamicInfoActivity.getPageId(this.activity) == 1) {
                    // Only the first page is cached and the old items cleared, so a refresh
                    // replaces the list; for later pages the existing items are kept.
                    this.activity.mCache.put("TopicListResp", UserDynamicInfoActivity.getResponse(this.activity));
                    if (UserDynamicInfoActivity.getListItems(this.activity) != null) {
                        UserDynamicInfoActivity.getListItems(this.activity).clear();
                    }
                }
                UserDynamicInfoActivity.handleResponse(this.activity, UserDynamicInfoActivity.getResponse(this.activity));
            } else {
                // A successful response with a null or empty list keeps the current items and only
                // shows a short toast.
                Toast.makeText(this.activity, "\u5237\u65b0\u5931\u8d25", Toast.LENGTH_SHORT).show();
            }
            // Set for every successful response, with or without items, which lets RefreshListener
            // start another refresh.
            UserDynamicInfoActivity.setHasMore(this.activity, true);
        } else {
            // On failure the list is hidden behind the empty layout, and hasMore is left unchanged
            // here.
            UserDynamicInfoActivity.getListView(this.activity).setVisibility(View.GONE);
            UserDynamicInfoActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
        }
    }
}
