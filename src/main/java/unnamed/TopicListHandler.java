/*
 * Handles a topic list reply for the user circle screen. It stores the response on the activity,
 * stops the refresh spinner, and picks a layout from success: 1 shows the content, 2 shows the top
 * layout, and any other value shows the bottom layout. On a page-1 success with topics it caches
 * the response and clears the stored topics before passing the response to showTopics. Every
 * branch allows refreshing again, which TopicRefreshListener and TopicReloadClickListener check
 * before sending a new request.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import wellaza.UserCircleActivity;
import wellaza.bean.TopicListResp;

public class TopicListHandler extends Handler {

    final UserCircleActivity activity;

    public TopicListHandler(UserCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        UserCircleActivity.setResponse(activity, (TopicListResp) msg.obj);
        // Stopped before branching, so the spinner ends in every outcome.
        UserCircleActivity.getRefreshLayout(activity).setRefreshing(false);
        if (UserCircleActivity.getResponse(activity).success == 1) {
            // Success shows the container and hides both other layouts, even when the list turns
            // out to be empty.
            UserCircleActivity.getContainer(activity).setVisibility(View.VISIBLE);
            UserCircleActivity.getTopLayout(activity).setVisibility(View.GONE);
            UserCircleActivity.getBottomLayout(activity).setVisibility(View.GONE);
            // A null or empty list counts as a failed refresh. Only a toast appears and the topics
            // already shown are kept.
            if (UserCircleActivity.getResponse(activity).list != null && UserCircleActivity.getResponse(activity).list.size() > 0) {
                UserCircleActivity.getListView(activity).setVisibility(View.VISIBLE);
                // Page 1 replaces the topics; later pages keep the existing ones, so the response
                // is added after them.
                if (UserCircleActivity.getPage(activity) == 1) {
                    // Only the first page is cached, under the key "TopicListResp".
                    activity.mCache.put("TopicListResp", UserCircleActivity.getResponse(activity));
                    //如果是刷新数据，就先清空现有数据
                    if (UserCircleActivity.getAllTopics(activity) != null) {
                        UserCircleActivity.getAllTopics(activity).clear();
                    }
                }
                UserCircleActivity.showTopics(activity, UserCircleActivity.getResponse(activity));
            } else {
                //刷新失败
                Toast.makeText(activity, "刷新失败", Toast.LENGTH_SHORT).show();
            }
            //修改可加载更多的配置
            UserCircleActivity.setRefreshing(activity, true);
        } else if (UserCircleActivity.getResponse(activity).success == 2) {
            // Code 2 hides the list and shows the top layout.
            UserCircleActivity.getListView(activity).setVisibility(View.GONE);
            UserCircleActivity.getTopLayout(activity).setVisibility(View.VISIBLE);
            UserCircleActivity.getBottomLayout(activity).setVisibility(View.GONE);
            //修改可加载更多的配置
            UserCircleActivity.setRefreshing(activity, true);
        } else {
            // Any other code, for example 0, hides the list and shows the bottom layout.
            UserCircleActivity.getListView(activity).setVisibility(View.GONE);
            UserCircleActivity.getTopLayout(activity).setVisibility(View.GONE);
            UserCircleActivity.getBottomLayout(activity).setVisibility(View.VISIBLE);
            //修改可加载更多的配置
            UserCircleActivity.setRefreshing(activity, true);
        }
    }
}
