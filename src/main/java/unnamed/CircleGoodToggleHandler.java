/*
 * Applies the server's reply to a like or unlike on one topic. On success it updates that topic's
 * good_for_me flag and its count_good text, then refreshes the count view's icon and text; on
 * failure it shows the server's error as a toast. The topic is the one at index getLastAdPosition
 * in the fragment's topic list. The like or unlike choice is read from the "status" value in
 * fragment.map, so both must still describe the request that produced this reply.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import wellaza.R;
import wellaza.bean.BaseBean;
import wellaza.fragment.CircleFragment;
import wellaza.util.MentionUtil;

public class CircleGoodToggleHandler extends Handler {

    final CircleFragment fragment;

    public CircleGoodToggleHandler(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        BaseBean respon = (BaseBean) msg.obj;
        // The view is enabled again before success is checked, so it is clickable again after both
        // success and failure.
        CircleFragment.getEmptyText(fragment).setEnabled(true);
        if (respon.success == 1) {
            // A status of "1" means a like; any other value is handled as an unlike. A missing
            // status key throws NullPointerException.
            if (fragment.map.get("status").equals("1")) {
                // 点赞成功，点赞按钮的背景为粉色
                CircleFragment.getAllTopics(fragment).get(CircleFragment.getLastAdPosition(fragment)).good_for_me = 1;
                // An empty count means no likes, so the first like stores "1". Otherwise the count
                // is parsed and incremented: "4" becomes "5". A non-numeric count throws
                // NumberFormatException.
                if (TextUtils.isEmpty(CircleFragment.getAllTopics(fragment).get(CircleFragment.getLastAdPosition(fragment)).count_good)) {
                    CircleFragment.getAllTopics(fragment).get(CircleFragment.getLastAdPosition(fragment)).count_good = "1";
                } else {
                    int i = Integer.parseInt(CircleFragment.getAllTopics(fragment).get(CircleFragment.getLastAdPosition(fragment)).count_good);
                    i++;
                    CircleFragment.getAllTopics(fragment).get(CircleFragment.getLastAdPosition(fragment)).count_good = i + "";
                }
                CircleFragment.getEmptyText(fragment).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_good_done_pink, 0, 0, 0);
                CircleFragment.getEmptyText(fragment).setText(
                        CircleFragment.getAllTopics(fragment).get(CircleFragment.getLastAdPosition(fragment)).count_good);
            } else {
                // 取消点赞成功
                CircleFragment.getAllTopics(fragment).get(CircleFragment.getLastAdPosition(fragment)).good_for_me = 2;
                // Unlike parses the count directly, so an empty count throws here. "3" becomes
                // "2", while "1" becomes "", so a count of zero is shown as blank text, not 0.
                int i = Integer.parseInt(CircleFragment.getAllTopics(fragment).get(CircleFragment.getLastAdPosition(fragment)).count_good);
                i--;
                if (i > 0) {
                    CircleFragment.getAllTopics(fragment).get(CircleFragment.getLastAdPosition(fragment)).count_good = i + "";
                } else {
                    CircleFragment.getAllTopics(fragment).get(CircleFragment.getLastAdPosition(fragment)).count_good = "";
                }
                CircleFragment.getEmptyText(fragment).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_good_done, 0, 0, 0);
                CircleFragment.getEmptyText(fragment).setText(
                        CircleFragment.getAllTopics(fragment).get(CircleFragment.getLastAdPosition(fragment)).count_good);
            }
        } else {
            MentionUtil.showToast(fragment.context, respon.error);
        }
    }
}
