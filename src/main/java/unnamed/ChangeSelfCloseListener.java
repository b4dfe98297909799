/*
 * Click listener that closes the self-description screen by finishing its ChangeSelfActivity.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.ChangeSelfActivity;

public class ChangeSelfCloseListener implements OnClickListener {

	final ChangeSelfActivity activity;

	public ChangeSelfCloseListener(ChangeSelfActivity changeSelfActivity) {
		this.activity = changeSelfActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
