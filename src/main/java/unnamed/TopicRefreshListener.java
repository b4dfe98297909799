/*
 * Pull-to-refresh handler for one user's topic list. When the activity's refreshing flag allows
 * it, it clears the flag, resets the page count to 0 and the page to 1, and posts a page-1 request
 * without a progress dialog. The reply goes to the activity's handler as a TopicListResp.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import wellaza.UserCircleActivity;
import wellaza.bean.TopicListResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class TopicRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final UserCircleActivity activity;

    public TopicRefreshListener(UserCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {

        // The flag is cleared before sending, so further swipes send nothing until a reply handler
        // sets it again. TopicListHandler does this in every branch.
        if (UserCircleActivity.isRefreshing(activity)) {
            UserCircleActivity.setRefreshing(activity, false);
            UserCircleActivity.setPageCount(activity, 0);
            // Page 1 tells the reply handler to cache the response and replace the current topics.
            UserCircleActivity.setPage(activity, 1);

            //发送网络请求获取数据
            LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
            // Each value is joined with "" so the map holds strings; a null value becomes the text
            // "null".
            map.put("page_id", "" + UserCircleActivity.getPage(activity));
            map.put("from_user_id", "" + SharedPreferenceUtil.getInfoString(activity, "userId"));
            // user_id is the user whose topics are listed, and from_user_id is the logged-in user
            // from shared preferences.
            map.put("user_id", "" + UserCircleActivity.getTargetUserId(activity));
            CommonController.getInstance().postNoProgressDialog("http://www.app.example/UserV1/getUserTopicList", map, activity,
                    UserCircleActivity.getHandler(activity), TopicListResp.class);
        }
    }
}
