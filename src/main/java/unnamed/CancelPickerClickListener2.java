/*
 * Closes the activity's shared list dialog through cancel when clicked, which runs that dialog's
 * cancel listener if one is registered.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.RegisterActivity;

public class CancelPickerClickListener2 implements OnClickListener{
    final RegisterActivity activity;

    public CancelPickerClickListener2(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onClick(View v) {
		RegisterActivity.getListDialog(activity).cancel();
	}
}
