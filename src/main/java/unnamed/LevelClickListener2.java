/*
 * Opens the level page in UrlFragmentActivity using h5_title and h5_url from the cached profile's
 * level info. The profile, its list and level must all be loaded, since nothing here checks for
 * null.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.UrlFragmentActivity;
import wellaza.fragment.MyCenterFragment;

public class LevelClickListener2 implements View.OnClickListener {
	  final MyCenterFragment fragment;

	public LevelClickListener2(MyCenterFragment fragment){
	    this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.context, UrlFragmentActivity.class);
		intent.putExtra("title", MyCenterFragment.getMyInfo(fragment).list.level.h5_title);
		intent.putExtra("url_string", MyCenterFragment.getMyInfo(fragment).list.level.h5_url);
		fragment.context.startActivity(intent);
	}

}
