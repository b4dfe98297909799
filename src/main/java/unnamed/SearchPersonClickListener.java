/*
 * Opens a profile when a search result row is tapped. If the stored userId equals the person's
 * user_id, the user's own center opens with FLAG_ACTIVITY_NEW_TASK. Otherwise the friend-info
 * screen opens with that id as its userId extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.MyCenterActivity;
import wellaza.bean.PersonItem;
import wellaza.util.SharedPreferenceUtil;

class SearchPersonClickListener implements View.OnClickListener {
	final SearchPersonAdapter adapter;
	final PersonItem item;

	SearchPersonClickListener(final SearchPersonAdapter adapter, final PersonItem item) {
		this.adapter = adapter;
		this.item = item;
	}
	
	@Override
	public void onClick(View v) {
		if (SharedPreferenceUtil.getInfoString(adapter.activity, "userId").equals(item.user_id)) {
    		Intent intent = new Intent(adapter.activity, MyCenterActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.activity.startActivity(intent);
    	} else {
    		Intent intent = new Intent(adapter.activity, FriendInfoActivity.class);
			intent.putExtra("userId", item.user_id);
			adapter.activity.startActivity(intent);
    	}
	}
}
