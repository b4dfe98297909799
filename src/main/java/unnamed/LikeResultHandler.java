/*
 * Handles the result of a like or unlike request for the selected item of UserDynamicInfoActivity;
 * the result arrives as a BaseBean in the message. It reads the activity's map entry "status" to
 * tell which action was sent. It then updates the item's good_for_me flag and count_good string
 * and copies them into the count text view's icon and label. On failure it only shows the server's
 * error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import wellaza.UserDynamicInfoActivity;
import wellaza.bean.BaseBean;
import wellaza.bean.TopicListItem;
import wellaza.util.MentionUtil;

public class LikeResultHandler
extends Handler {
    final UserDynamicInfoActivity activity;

    public LikeResultHandler(UserDynamicInfoActivity userDynamicInfoActivity) {
        this.activity = userDynamicInfoActivity;
    }

    @Override
    public void handleMessage(Message message) {
        BaseBean baseBean = (BaseBean)message.obj;
        // Re-enabled before the success check, so the view can be clicked again whether or not the
        // request succeeded.
        UserDynamicInfoActivity.getCountText(this.activity).setEnabled(true);
        if (baseBean.success == 1) {
            // A status of "1" is handled as a like, which sets good_for_me to 1 and raises the
            // count; any other status is handled as an unlike, which sets good_for_me to 2.
            if (this.activity.map.get("status").equals("1")) {
                UserDynamicInfoActivity.getListItems(this.activity).get(UserDynamicInfoActivity.getSelectedIndex(this.activity)).good_for_me = 1;
                // An empty count means no likes yet, so the count starts at "1" and nothing is
                // parsed.
                if (TextUtils.isEmpty(UserDynamicInfoActivity.getListItems(this.activity).get(UserDynamicInfoActivity.getSelectedIndex(this.activity)).count_good)) {
                    UserDynamicInfoActivity.getListItems(this.activity).get(UserDynamicInfoActivity.getSelectedIndex(this.activity)).count_good = "1";
                } else {
                    // For example, a count of "5" becomes "6".
                    int count = 1 + Integer.parseInt(UserDynamicInfoActivity.getListItems(this.activity).get(UserDynamicInfoActivity.getSelectedIndex(this.activity)).count_good);
                    UserDynamicInfoActivity.getListItems(this.activity).get(UserDynamicInfoActivity.getSelectedIndex(this.activity)).count_good = "" + count;
                }
                UserDynamicInfoActivity.getCountText(this.activity).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_pressed, 0, 0, 0);
                UserDynamicInfoActivity.getCountText(this.activity).setText(UserDynamicInfoActivity.getListItems(this.activity).get(UserDynamicInfoActivity.getSelectedIndex(this.activity)).count_good);
            } else {
                UserDynamicInfoActivity.getListItems(this.activity).get(UserDynamicInfoActivity.getSelectedIndex(this.activity)).good_for_me = 2;
                int count = -1 + Integer.parseInt(UserDynamicInfoActivity.getListItems(this.activity).get(UserDynamicInfoActivity.getSelectedIndex(this.activity)).count_good);
                // The count is shown blank rather than as zero: "1" drops to 0 and is stored as an
                // empty string, which the like branch above treats as no likes.
                if (count > 0) {
                    UserDynamicInfoActivity.getListItems(this.activity).get(UserDynamicInfoActivity.getSelectedIndex(this.activity)).count_good = "" + count;
                } else {
                    UserDynamicInfoActivity.getListItems(this.activity).get(UserDynamicInfoActivity.getSelectedIndex(this.activity)).count_good = "";
                }
                UserDynamicInfoActivity.getCountText(this.activity).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_normal, 0, 0, 0);
                UserDynamicInfoActivity.getCountText(this.activity).setText(UserDynamicInfoActivity.getListItems(this.activity).get(UserDynamicInfoActivity.getSelectedIndex(this.activity)).count_good);
            }
        } else {
            // On failure the selected item and the view's icon keep their current state.
            MentionUtil.showToast(this.activity, baseBean.error);
        }
    }
}
