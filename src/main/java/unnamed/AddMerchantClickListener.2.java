package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.AddMerchantActivity;
import wellaza.SetMerchantActivty;

public class AddMerchantClickListener implements OnClickListener {
	final SetMerchantActivty activity;

	public AddMerchantClickListener(SetMerchantActivty setMerchantActivty) {
		activity = setMerchantActivty;
	}

	@Override
	public void onClick(View v) {
		activity.openActivity(AddMerchantActivity.class);
	}
}
