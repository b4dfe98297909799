/*
 * Reloads the first page of the topic list when the user pulls the SwipeRefreshLayout in
 * UserDynamicInfoActivity. It resets the paging state, builds the request parameters and posts
 * them without a progress dialog. The activity's topic handler receives the response.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import wellaza.UserDynamicInfoActivity;
import wellaza.bean.TopicListResp;
import wellaza.controller.CommonController;

import java.util.LinkedHashMap;

public class RefreshListener
implements SwipeRefreshLayout.OnRefreshListener {
    final UserDynamicInfoActivity activity;

    public RefreshListener(UserDynamicInfoActivity userDynamicInfoActivity) {
        this.activity = userDynamicInfoActivity;
    }

    @Override
    public void onRefresh() {
        // hasMore also acts as a guard: it is cleared here and TopicListHandler2 sets it true
        // after a successful response, so pulls made while a request is pending do nothing.
        if (UserDynamicInfoActivity.isHasMore(this.activity)) {
            UserDynamicInfoActivity.setHasMore(this.activity, false);
            UserDynamicInfoActivity.setTotalPages(this.activity, 0);
            UserDynamicInfoActivity.setPageId(this.activity, 1);
            // LinkedHashMap keeps insertion order, so the parameters are posted in the order they
            // are added.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("course_id", UserDynamicInfoActivity.getCourseId(this.activity));
            linkedHashMap.put("page_id", "" + UserDynamicInfoActivity.getPageId(this.activity));
            linkedHashMap.put("review_num", "3");
            linkedHashMap.put("select_type", "new");
            linkedHashMap.put("group_id", "" + UserDynamicInfoActivity.getGroupId(this.activity));
            CommonController.getInstance().postNoProgressDialog("http://www.app.example/CircleV5/getTopicList", linkedHashMap, this.activity, UserDynamicInfoActivity.getTopicHandler(this.activity), TopicListResp.class);
        }
    }
}
