/*
 * Gender choice handler. It sets the activity's gender view to "女", stores the same value under
 * gender in the activity's map, and cancels the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.AcountActivity;

public class FemaleSelectClickListener implements View.OnClickListener {
	private final AcountActivity activity;
	private final Dialog dialog;

	public FemaleSelectClickListener(AcountActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		AcountActivity.getGenderView(activity).setText("女");
		// The view and the map get the same literal, so the shown text and the stored value agree.
		activity.map.put("gender", "女");
		dialog.cancel();
	}

}
