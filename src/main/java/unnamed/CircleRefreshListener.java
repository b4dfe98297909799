/*
 * Reloads the first page of the circle's newest topics on a pull-to-refresh gesture. It posts the
 * course and group ids to the topic-list endpoint without a progress dialog, and
 * CircleTopicListHandler receives the reply.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import wellaza.CircleActivity;
import wellaza.bean.TopicListResp;
import wellaza.controller.CommonController;

import java.util.LinkedHashMap;

public class CircleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CircleActivity activity;

    public CircleRefreshListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The need-refresh flag acts as a guard: it is cleared here and set again by
        // CircleTopicListHandler, so a gesture made while a request is pending does nothing.
        if (CircleActivity.isNeedRefresh(activity)) {
            CircleActivity.setNeedRefresh(activity, false);
            CircleActivity.setTotalPages(activity, 0);
            // Page 1 makes the handler clear the loaded items before adding the reply.
            CircleActivity.setPageId(activity, 1);
            LinkedHashMap<String, String> map2 = new LinkedHashMap<String, String>();
            map2.put("course_id", CircleActivity.getCourseId(activity));
            map2.put("page_id", CircleActivity.getPageId(activity) + "");
            map2.put("review_num", "3");
            map2.put("select_type", "new");
            map2.put("group_id", CircleActivity.getGroupId(activity));
            CommonController.getInstance().postNoProgressDialog("http://www.circle.example/CircleV5/getTopicList", map2, activity, CircleActivity.getTopicListHandler(activity), TopicListResp.class);
        }
    }
}
