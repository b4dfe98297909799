/*
 * Opens the ranking screen that matches a rank row's url key: new_user, act_user, check_user and
 * int_user each map to their own activity.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import wellaza.ActUserListActivity;
import wellaza.NewUserListActivity;
import wellaza.RankRichActivityWithViewpager;
import wellaza.RankSignInActivityWithViewpager;
import wellaza.bean.RankInfo;

 class RankItemClickListener implements View.OnClickListener {
	final RankInfo info;
	final RankListAdapter adapter;

	RankItemClickListener(RankListAdapter rankListAdapter, RankInfo info2) {
		adapter = rankListAdapter;
		this.info = info2;
	}

	public void onClick(View v) {
		// TextUtils.equals accepts a null url; any unmatched key, null included, makes the click
		// do nothing.
		if (TextUtils.equals(info.url, "new_user")) {
			Intent i = new Intent(adapter.fragment.context, NewUserListActivity.class);
			adapter.fragment.startActivity(i);
		}
		else if (TextUtils.equals(info.url, "act_user")) {
			Intent i = new Intent(adapter.fragment.context, ActUserListActivity.class);
			adapter.fragment.startActivity(i);
		}
		else if (TextUtils.equals(info.url, "check_user")){
			Intent i = new Intent(adapter.fragment.context, RankSignInActivityWithViewpager.class);
			adapter.fragment.startActivity(i);
		}else if (TextUtils.equals(info.url, "int_user")) {
			Intent i = new Intent(adapter.fragment.context, RankRichActivityWithViewpager.class);
			adapter.fragment.startActivity(i);
		}
	}
}
