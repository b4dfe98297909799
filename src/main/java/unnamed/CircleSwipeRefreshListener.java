/*
 * Swipe-to-refresh callback that reloads page one of the topics with the same request as the
 * load-topics click handler, if the previous load has finished.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import wellaza.bean.TopicListResp;
import wellaza.controller.CommonController;
import wellaza.fragment.CircleFragment;

import java.util.LinkedHashMap;

public class CircleSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final CircleFragment fragment;

    public CircleSwipeRefreshListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // When listEnd is false, a request is treated as pending and the swipe is ignored; nothing
        // here stops the refresh indicator in that case.
        if (CircleFragment.isListEnd(fragment)) {
            CircleFragment.setListEnd(fragment, false);
            CircleFragment.setTotalPages(fragment, 0);
            CircleFragment.setPageNumber(fragment, 1);

            LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
            map.put("course_id", CircleFragment.getCourseId(fragment));
            // Paging is reset first, so page_id is always "1"; course_id and group_id come from
            // the fragment.
            map.put("page_id", CircleFragment.getPageNumber(fragment) + "");
            map.put("review_num", "3");
            map.put("select_type", "new");
            map.put("group_id", CircleFragment.getGroupId(fragment)+"");
            CommonController.getInstance().postNoProgressDialog("http://www.appserver.example/CircleV5/getTopicList", map,
                    fragment.context, CircleFragment.getTopicListHandler(fragment), TopicListResp.class);
        }
    }
}
