/*
 * Handles a friend-list reply by setting the menu button's icon: the new-message image if any
 * entry has unread messages, otherwise the plain chat image.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import wellaza.R;
import wellaza.bean.ComFriendListResp;
import wellaza.fragment.CircleFragment;

public class CircleFriendListHandler extends Handler {

    final CircleFragment fragment;

    public CircleFriendListHandler(CircleFragment fragment) {
        this.fragment = fragment;
    }

    public void handleMessage(Message msg) {
        final ComFriendListResp resp = (ComFriendListResp) msg.obj;
        if (resp.success == 1) {
            // The first entry with messages sets the new-message icon and returns; each earlier
            // entry sets the plain icon. An empty list or a failed reply leaves the icon
            // unchanged.
            for (int i = 0; i < resp.list.size(); i++) {
                // A null, empty or "0" msg_count counts as no messages.
                if (!TextUtils.isEmpty(resp.list.get(i).msg_count)
                        && !TextUtils.equals(resp.list.get(i).msg_count, "0")){

                    CircleFragment.getMenuButton(fragment).setImageResource(R.drawable.ic_chat_new);
                    return;
                } else {
                    CircleFragment.getMenuButton(fragment).setImageResource(R.drawable.ic_chat);
                }
            }
        }
    }
}
