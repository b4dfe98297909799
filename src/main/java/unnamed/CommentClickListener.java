/*
 * Opens CommentListActivity for the userId string stored in shared preferences. No login check is
 * made, so a logged-out tap still opens the screen with whatever value is stored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.CommentListActivity;
import wellaza.fragment.MyCenterFragment;
import wellaza.util.SharedPreferenceUtil;

public class CommentClickListener implements View.OnClickListener {
	  final MyCenterFragment fragment;

	public CommentClickListener(MyCenterFragment fragment){
	    this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.context, CommentListActivity.class);
		intent.putExtra("userId", SharedPreferenceUtil.getInfoString(fragment.context, "userId"));
		fragment.startActivity(intent);
	}

}
