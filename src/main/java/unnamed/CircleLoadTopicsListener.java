/*
 * Click handler that reloads the first page of topics. If the previous load has finished, it
 * resets the paging state and posts a getTopicList request, with the reply going to the fragment's
 * topic-list handler.
 */
package unnamed;

import android.view.View;

import wellaza.bean.TopicListResp;
import wellaza.controller.CommonController;
import wellaza.fragment.CircleFragment;

import java.util.LinkedHashMap;

public class CircleLoadTopicsListener implements View.OnClickListener {

    final CircleFragment fragment;

    public CircleLoadTopicsListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // listEnd works as an idle flag. It is cleared before the post, so clicks are ignored
        // until something sets it true again; CircleTopicListHandler2 does so in every branch.
        if (CircleFragment.isListEnd(fragment)) {
            CircleFragment.setListEnd(fragment, false);
            CircleFragment.setTotalPages(fragment, 0);
            CircleFragment.setPageNumber(fragment, 1);

            LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
            map.put("course_id",  CircleFragment.getCourseId(fragment));
            // page_id is always "1" here because pageNumber was just reset. review_num "3" and
            // select_type "new" are fixed values.
            map.put("page_id", CircleFragment.getPageNumber(fragment) + "");
            map.put("review_num", "3");
            map.put("select_type", "new");
            map.put("group_id", CircleFragment.getGroupId(fragment)+"");
            CommonController.getInstance().postNoProgressDialog("http://www.appserver.example/CircleV5/getTopicList", map,
                    fragment.context, CircleFragment.getTopicListHandler(fragment), TopicListResp.class);
        }
    }
}
