/*
 * Moves the friend list to the first row whose sort letter matches the letter touched on the side
 * bar.
 */
package unnamed;

import android.text.TextUtils;

import wellaza.MyFriendListActivity;
import wellaza.view.SideBarView;

public class SideBarLetterListener implements SideBarView.OnTouchingLetterChangedListener {

    final MyFriendListActivity activity;

    public SideBarLetterListener(MyFriendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchingLetterChanged(String s) {

        // An empty string is ignored, so no lookup is made.
        if (!TextUtils.isEmpty(s)) {
            // The char widens to its int code, which findPositionForLetter compares against
            // upper-cased first letters. It returns -1 when no row matches, and then the list is
            // not moved.
            int position = MyFriendListActivity.getFriendAdapter(activity).findPositionForLetter(s.charAt(0));
            if (position != -1) {
                MyFriendListActivity.getListView(activity).setSelection(position);
            }
        }
    }
}
