/*
 * Opens the SetMerchantActivty screen on click, through the activity's openActivity helper called
 * with the value 23.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.RegisterActivity;
import wellaza.SetMerchantActivty;

public class OpenMerchantClickListener implements OnClickListener {
    final RegisterActivity activity;
	public OpenMerchantClickListener(RegisterActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openActivity(SetMerchantActivty.class,23);
	}
}
