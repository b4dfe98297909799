/*
 * Reacts to the result of a comment update by reading its success flag. On success it sets the
 * "isMyInfoNeedRefresh" preference flag; otherwise it shows the server's error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.bean.CommenUpdateResp;
import wellaza.fragment.CircleFragmentWithViewPager;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

public class CommentUpdateHandler extends Handler {

    final CircleFragmentWithViewPager pager;

    public CommentUpdateHandler(CircleFragmentWithViewPager adapter) {
        this.pager = adapter;
    }

    @Override
    public void handleMessage(Message mess) {
        // Message.obj must hold a CommenUpdateResp; any other type throws ClassCastException here.
        CommenUpdateResp response = (CommenUpdateResp) mess.obj;

        // Only success == 1 counts as success; any other value, including 0, takes the error
        // branch.
        if (response.success == 1) {
            String subMessage = response.message;
            SharedPreferenceUtil.putInfoBoolean(pager.context, "isMyInfoNeedRefresh", true);
        } else {
            MentionUtil.showToast(pager.context, response.error);
        }
    }
}
