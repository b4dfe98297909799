/*
 * Closes the profile screen by finishing the activity it was built with, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import wellaza.FriendInfoActivity;

public class BackClickListener2 implements View.OnClickListener {
	final FriendInfoActivity activity;
	public BackClickListener2(FriendInfoActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
