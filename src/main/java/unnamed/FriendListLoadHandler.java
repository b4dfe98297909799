/*
 * Handles the reply to a friend-list load. On success, it stores the list, builds a sorted
 * filtered list, builds a new FriendAdapter over it, attaches that adapter and sorts with the
 * pinyin comparator. On failure, it shows the empty layout and hides the header.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.MyFriendListActivity;
import wellaza.R;
import wellaza.bean.ComFriendListResp;
import wellaza.bean.FriendInfo;

import java.util.ArrayList;
import java.util.Collections;

public class FriendListLoadHandler extends Handler {

    final MyFriendListActivity activity;

    public FriendListLoadHandler(MyFriendListActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        ComFriendListResp resp = (ComFriendListResp) msg.obj;
        if (resp.success == 1) {
            // The response list is cast to ArrayList. This assumes the parsed list is an
            // ArrayList.
            MyFriendListActivity.setFriends(activity, (ArrayList<FriendInfo>) resp.list);
            MyFriendListActivity.setFilteredFriends(activity, MyFriendListActivity.sortFriendList(activity, MyFriendListActivity.getFriends(activity)));
            // The adapter is built over the filtered list object itself, and
            // FriendAdapter.findPositionForLetter reads that same list through the activity.
            MyFriendListActivity.setFriendAdapter(activity, new FriendAdapter(activity, activity, R.layout.template_friend_item3, MyFriendListActivity.getFilteredFriends(activity)));
            MyFriendListActivity.getListView(activity).setAdapter(MyFriendListActivity.getFriendAdapter(activity));
            // The sort runs after setAdapter. It reorders in place the same list object the
            // adapter was given.
            Collections.sort(MyFriendListActivity.getFilteredFriends(activity), MyFriendListActivity.getPinyinComparator(activity));
        } else {
            MyFriendListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            MyFriendListActivity.getHeaderLayout(activity).setVisibility(View.GONE);
        }
    }
}
