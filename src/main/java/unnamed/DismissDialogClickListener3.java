/*
 * Closes the activity's alert dialog with dismiss on click; it is the same dialog the back key
 * listener closes.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.RegisterActivity;

public class DismissDialogClickListener3 implements OnClickListener{
	final RegisterActivity activity;
	public DismissDialogClickListener3(RegisterActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		RegisterActivity.getAlertDialog(activity).dismiss();
	}
}
