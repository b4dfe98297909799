/*
 * Opens the profile for a nearby person's row, unless the row belongs to the signed-in user, which
 * is checked against the stored "userId" preference.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import wellaza.FriendInfoActivity;
import wellaza.bean.FriendInfo;
import wellaza.util.SharedPreferenceUtil;

 class FriendItemClickListener4 implements View.OnClickListener {
	final FriendInfo info;
	final NearFriendAdapter adapter;

	FriendItemClickListener4(NearFriendAdapter nearFriendAdapter, FriendInfo info2) {
		adapter = nearFriendAdapter;
		this.info = info2;
	}

	public void onClick(View v) {
        // clicking one's own avatar only shows a hint
        if (SharedPreferenceUtil.getInfoString(adapter.fragment.context, "userId").equals(info.user_id)) {
            Toast.makeText(adapter.fragment.context, "点击自己头像", Toast.LENGTH_SHORT).show();
        } else {
            Intent i = new Intent(this.adapter.fragment.context, FriendInfoActivity.class);
            i.putExtra("userId", info.user_id);
            // The launch goes through the fragment, so it must be attached to its activity when
            // clicked.
            adapter.fragment.startActivity(i);
        }

    }
}
