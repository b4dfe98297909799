/*
 * Closes the circle message screen by finishing the activity it was given, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import wellaza.CircleMsgActivity;

public class CircleMsgCloseListener implements View.OnClickListener {
	final CircleMsgActivity activity;
	
	public CircleMsgCloseListener(CircleMsgActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
