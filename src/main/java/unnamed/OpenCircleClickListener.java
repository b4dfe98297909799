/*
 * Opens the clicked circle's page and passes its group id as the "id" extra. First it saves
 * isFindNeedRefresh as true in shared preferences.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.CircleActivity;
import wellaza.bean.CircleGroupItem;
import wellaza.util.SharedPreferenceUtil;

 class OpenCircleClickListener implements View.OnClickListener {
	final CircleGroupItem info;
	final CircleListAdapter adapter;

	OpenCircleClickListener(CircleListAdapter circleListAdapter,
			CircleGroupItem info2) {
		adapter = circleListAdapter;
		this.info = info2;
	}

	public void onClick(View v) {
        SharedPreferenceUtil.putInfoBoolean(this.adapter.fragment.activity, "isFindNeedRefresh", true);
        Intent i = new Intent(this.adapter.fragment.context, CircleActivity.class);
        i.putExtra("id", info.group_id);
        adapter.fragment.startActivity(i);
    }
}
