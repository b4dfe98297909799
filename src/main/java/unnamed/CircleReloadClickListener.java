/*
 * Sends the same first-page topic-list request as the pull-to-refresh listener when the reload
 * view is clicked. It resets total pages to 0 and the page id to 1, so the reply replaces the list
 * instead of being appended.
 */
package unnamed;

import android.view.View;

import wellaza.CircleActivity;
import wellaza.bean.TopicListResp;
import wellaza.controller.CommonController;

import java.util.LinkedHashMap;

public class CircleReloadClickListener implements View.OnClickListener {
    final CircleActivity activity;

    public CircleReloadClickListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks made while a request is outstanding are ignored, because the flag stays false
        // until the topic-list handler sets it again.
        if (CircleActivity.isNeedRefresh(activity)) {
            CircleActivity.setNeedRefresh(activity, false);
            CircleActivity.setTotalPages(activity, 0);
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
