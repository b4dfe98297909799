/*
 * Chooses which picker a click opens: the position dialog when an industry id is set, and the
 * store dialog when that id is null or empty.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import wellaza.RegisterActivity;

public class RegisterCheckClickListener implements OnClickListener{
	final RegisterActivity activity;
	public RegisterCheckClickListener(RegisterActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		if (!TextUtils.isEmpty(RegisterActivity.getIndustryId(activity))) {
			RegisterActivity.showPositionDialog(activity);
		}else{
			RegisterActivity.showStoreDialog(activity);
		}
	}
	
}
