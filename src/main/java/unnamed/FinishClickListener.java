/*
 * Finishes the profile activity on any click, the same action BackClickListener2 performs.
 */
package unnamed;

import android.view.View;

import wellaza.FriendInfoActivity;

public class FinishClickListener implements View.OnClickListener{
	final FriendInfoActivity activity;

	public FinishClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
