package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.MyCenterActivity;
import wellaza.UrlFragmentActivity;

/**
 * Opens the level help page from the loaded profile in the web screen.
 */
public class LevelClickListener implements View.OnClickListener {
	final MyCenterActivity activity;

	public LevelClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, UrlFragmentActivity.class);
		// Needs the profile answer loaded, since the title and url are read from it at tap time.
		intent.putExtra("title", MyCenterActivity.getMyInfoResp(activity).list.level.h5_title);
		intent.putExtra("url_string", MyCenterActivity.getMyInfoResp(activity).list.level.h5_url);
		activity.startActivity(intent);
	}
}
