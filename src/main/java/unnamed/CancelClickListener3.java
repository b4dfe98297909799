/*
 * Cancel handler for SetMerchantActivty that closes the screen with result code 23 and a null
 * title_name extra, so no merchant choice is returned.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import wellaza.SetMerchantActivty;

public class CancelClickListener3 implements OnClickListener {
	final SetMerchantActivty activity;

	public CancelClickListener3(SetMerchantActivty setMerchantActivty) {
		activity = setMerchantActivty;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("title_name", (String) null);
		// MerchantUpdateHandler uses the same result code 23 on success; only the extras differ.
		activity.setResult(23, intent);
		activity.finish();
	}
}
