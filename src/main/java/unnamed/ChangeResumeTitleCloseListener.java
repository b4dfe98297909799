/*
 * Click listener that closes the resume-title edit screen by finishing the
 * ChangeResumeTitleActivity passed to its constructor.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.ChangeResumeTitleActivity;

public class ChangeResumeTitleCloseListener implements OnClickListener {

	final ChangeResumeTitleActivity activity;

	public ChangeResumeTitleCloseListener(ChangeResumeTitleActivity changeResumeTitleActivity) {
		this.activity = changeResumeTitleActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
