package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.CommentListActivity;
import wellaza.MyCenterActivity;
import wellaza.util.SharedPreferenceUtil;

/**
 * Opens all reviews of the signed-in user.
 */
public class ValuationMoreClickListener implements View.OnClickListener {
	final MyCenterActivity activity;

	public ValuationMoreClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CommentListActivity.class);
		// The stored id of the signed-in user is used, so the list always shows that user's own
		// reviews.
		intent.putExtra("userId", SharedPreferenceUtil.getInfoString(activity, "userId"));
		activity.startActivity(intent);
	}
}
