/*
 * Click handler that scrolls the topic list to the top and reloads page one, guarded by the
 * fragment's loading flag. Every click sets the flag true, and a CircleFlagResetTask clears it one
 * second later on a Timer thread. As a result, a reload runs only when a click finds the flag
 * still true, in effect a second click within a second of an earlier one.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import wellaza.bean.TopicListResp;
import wellaza.controller.CommonController;
import wellaza.fragment.CircleFragment;

import java.util.LinkedHashMap;
import java.util.Timer;

public class CircleRefreshClickListener implements View.OnClickListener {

    final CircleFragment fragment;

    public CircleRefreshClickListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onClick(View v) {

        // Example: a click at 0 ms sets the flag and schedules a reset at 1000 ms. A click at 400
        // ms finds the flag true and reloads. A click at 1500 ms finds it false and only sets it
        // again.
        if (CircleFragment.isLoading(fragment)) {
            CircleFragment.getTopicListView(fragment).setSelection(0);
            CircleFragment.getRefreshLayout(fragment).setRefreshing(true);

            CircleFragment.setListEnd(fragment, false);
            CircleFragment.setTotalPages(fragment, 0);
            CircleFragment.setPageNumber(fragment, 1);

            LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
            map.put("course_id", CircleFragment.getCourseId(fragment));
            map.put("page_id", CircleFragment.getPageNumber(fragment) + "");
            map.put("review_num", "3");
            map.put("select_type", "new");
            map.put("group_id", CircleFragment.getGroupId(fragment)+"");
            CommonController.getInstance().postNoProgressDialog("http://www.appserver.example/CircleV5/getTopicList", map,
                    fragment.context, CircleFragment.getTopicListHandler(fragment), TopicListResp.class);

            // This false is overwritten at once after the block, so after any click the flag stays
            // true until a timer clears it.
            CircleFragment.setLoading(fragment, false);
        }
        CircleFragment.setLoading(fragment, true);
        // Each click creates a new Timer with its own thread, and earlier tasks are not cancelled.
        // An older task can therefore clear the flag sooner than one second after the latest
        // click: a click at 900 ms is undone by the task set at 0 ms, which runs at 1000 ms.
        new Timer().schedule(new CircleFlagResetTask(this), 1000);
    }

}
