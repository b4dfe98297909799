/*
 * Applies a like or unlike reply to the topic at the activity's stored index. It first enables the
 * stored count view again. On success it updates the topic's good_for_me and count_good, then the
 * view's icon and text, following the "status" value in the activity's request map. On failure it
 * only shows the error. The index, view and map status must all describe the request being
 * answered when this runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import wellaza.UserCircleActivity;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

public class GoodResultHandler extends Handler {

    final UserCircleActivity activity;

    public GoodResultHandler(UserCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        BaseBean res = (BaseBean) msg.obj;

        // Done before the result check, so the view is usable again after a failure too.
        UserCircleActivity.getLoadingText(activity).setEnabled(true);

        if (res.success == 1) {
            // Status "1" was a like request: mark it liked and add one to the count.
            if (activity.map.get("status").equals("1")) {

                UserCircleActivity.getAllTopics(activity).get(UserCircleActivity.getTopicCount(activity)).good_for_me = 1;

                // An empty count counts as zero, so "" becomes "1", while "4" becomes "5". A
                // non-empty count must be a decimal integer for parseInt.
                if (TextUtils.isEmpty(UserCircleActivity.getAllTopics(activity).get(UserCircleActivity.getTopicCount(activity)).count_good)) {
                    UserCircleActivity.getAllTopics(activity).get(UserCircleActivity.getTopicCount(activity)).count_good = "1";
                } else {
                    int count = Integer.parseInt(UserCircleActivity.getAllTopics(activity).get(UserCircleActivity.getTopicCount(activity)).count_good);
                    count = count + 1;
                    UserCircleActivity.getAllTopics(activity).get(UserCircleActivity.getTopicCount(activity)).count_good = "" + count;
                }

                // The pressed icon and the new count show the liked state on the stored view.
                UserCircleActivity.getLoadingText(activity).setCompoundDrawablesWithIntrinsicBounds(R.drawable.bar_bottom_good_pressed, 0, 0, 0);
                UserCircleActivity.getLoadingText(activity).setText(UserCircleActivity.getAllTopics(activity).get(UserCircleActivity.getTopicCount(activity)).count_good);
            } else {

                // Unlike path: good_for_me becomes 2, the value GoodClickListener treats as not
                // liked.
                UserCircleActivity.getAllTopics(activity).get(UserCircleActivity.getTopicCount(activity)).good_for_me = 2;

                // Here count_good must already hold a number. "5" becomes "4", while "1" becomes
                // "" rather than "0", so the view shows no count.
                int count = Integer.parseInt(UserCircleActivity.getAllTopics(activity).get(UserCircleActivity.getTopicCount(activity)).count_good);
                count = count - 1;
                if (count > 0) {
                    UserCircleActivity.getAllTopics(activity).get(UserCircleActivity.getTopicCount(activity)).count_good = "" + count;
                } else {
                    UserCircleActivity.getAllTopics(activity).get(UserCircleActivity.getTopicCount(activity)).count_good = "";
                }

                // Back to the normal icon, with the reduced or empty count as text.
                UserCircleActivity.getLoadingText(activity).setCompoundDrawablesWithIntrinsicBounds(R.drawable.bar_bottom_good_n, 0, 0, 0);
                UserCircleActivity.getLoadingText(activity).setText(UserCircleActivity.getAllTopics(activity).get(UserCircleActivity.getTopicCount(activity)).count_good);
            }
        } else {
            // The topic's stored state is left as it was; only a toast reports the error.
            MentionUtil.showToast(activity, res.error);
        }

    }
}
