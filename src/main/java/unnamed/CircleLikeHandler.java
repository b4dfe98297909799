/*
 * Applies the result of a like or unlike on the topic at the circle activity's current scroll
 * position. The "status" entry in the activity's map decides the direction: "1" marks the topic
 * liked and raises its count, and any other value marks it not liked and lowers it. The like
 * view's icon and text are then updated to match, while a failed reply only shows the error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import wellaza.CircleActivity;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

public class CircleLikeHandler extends Handler {
    final CircleActivity activity;

    public CircleLikeHandler(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        BaseBean _resp = (BaseBean) msg.obj;
        // The like view is re-enabled on every reply, success or not.
        CircleActivity.getTipView(activity).setEnabled(true);
        if (_resp.success == 1) {
            // good_for_me holds 1 for liked and 2 for not liked, and the count is a string that is
            // empty for zero.
            if (activity.map.get("status").equals("1")) {
                CircleActivity.getAllItems(activity).get(CircleActivity.getScrollPosition(activity)).good_for_me = 1;
                if (TextUtils.isEmpty(CircleActivity.getAllItems(activity).get(CircleActivity.getScrollPosition(activity)).count_good)) {
                    CircleActivity.getAllItems(activity).get(CircleActivity.getScrollPosition(activity)).count_good = "1";
                } else {
                    // A non-empty count must be a plain integer or parseInt throws; for example,
                    // "4" becomes 5 and is stored back as "5".
                    int up = Integer.parseInt(CircleActivity.getAllItems(activity).get(CircleActivity.getScrollPosition(activity)).count_good) + 1;
                    CircleActivity.getAllItems(activity).get(CircleActivity.getScrollPosition(activity)).count_good = "" + up;
                }
                CircleActivity.getTipView(activity).setCompoundDrawablesWithIntrinsicBounds(R.drawable.favour_praised, 0, 0, 0);
                CircleActivity.getTipView(activity).setText(CircleActivity.getAllItems(activity).get(CircleActivity.getScrollPosition(activity)).count_good);
            } else {
                CircleActivity.getAllItems(activity).get(CircleActivity.getScrollPosition(activity)).good_for_me = 2;
                // An empty count here means zero, so it is not parsed and stays empty.
                int up = TextUtils.isEmpty(CircleActivity.getAllItems(activity).get(CircleActivity.getScrollPosition(activity)).count_good) ? 0
                        : Integer.parseInt(CircleActivity.getAllItems(activity).get(CircleActivity.getScrollPosition(activity)).count_good) - 1;
                // Zero or below is stored as empty so the view shows no number: "1" gives 0 and
                // becomes "", while "3" gives "2".
                if (up > 0) {
                    CircleActivity.getAllItems(activity).get(CircleActivity.getScrollPosition(activity)).count_good = "" + up;
                } else {
                    CircleActivity.getAllItems(activity).get(CircleActivity.getScrollPosition(activity)).count_good = "";
                }
                CircleActivity.getTipView(activity).setCompoundDrawablesWithIntrinsicBounds(R.drawable.favour_unpraised, 0, 0, 0);
                CircleActivity.getTipView(activity).setText(CircleActivity.getAllItems(activity).get(CircleActivity.getScrollPosition(activity)).count_good);
            }
        } else {
            MentionUtil.showToast(activity, _resp.error);
        }
    }
}
