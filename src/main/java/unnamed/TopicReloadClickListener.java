/*
 * Reload button for a user's topic list. It sends the same page-1 request as a pull-to-refresh,
 * but only while the activity's refreshing flag is set. It clears the flag, resets the page count
 * and page, and posts without a progress dialog to the activity's handler.
 */
package unnamed;

import android.view.View;

import wellaza.UserCircleActivity;
import wellaza.bean.TopicListResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class TopicReloadClickListener implements View.OnClickListener {

    final UserCircleActivity activity;

    public TopicReloadClickListener(UserCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Clearing the flag first makes further taps do nothing until the reply handler allows
        // refreshing again.
        if (UserCircleActivity.isRefreshing(activity)) {
            UserCircleActivity.setRefreshing(activity, false);
            UserCircleActivity.setPageCount(activity, 0);
            // Starting from page 1 makes TopicListHandler cache the result and clear the old
            // topics.
            UserCircleActivity.setPage(activity, 1);

            //发送网络请求获取数据
            LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
            // Appending "" turns each value into a string; a null becomes the text "null".
            map.put("page_id", UserCircleActivity.getPage(activity) + "");
            map.put("from_user_id", SharedPreferenceUtil.getInfoString(activity, "userId") + "");
            map.put("user_id", UserCircleActivity.getTargetUserId(activity) + "");
            // The reply is parsed as a TopicListResp and passed to the handler the activity
            // provides.
            CommonController.getInstance().postNoProgressDialog("http://www.app.example/UserV1/getUserTopicList", map, activity,
                    UserCircleActivity.getHandler(activity), TopicListResp.class);
        }
    }
}
