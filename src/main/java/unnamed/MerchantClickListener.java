package unnamed;

import android.text.TextUtils;
import android.view.View;

import wellaza.AcountActivity;

/**
 * The position row: positions come from the store's industry, so without a store (or before its
 * positions arrive) it asks for a store first.
 */
public class MerchantClickListener implements View.OnClickListener {
	private final AcountActivity activity;

	public MerchantClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Needs both an industry id and the loaded position list; if either is missing, the store
		// tip shows instead.
		if (TextUtils.isEmpty(AcountActivity.getIndustryId(activity)) || AcountActivity.getPositions(activity) == null) {
			AcountActivity.callShowStoreTipDialog(activity);
		} else {
			AcountActivity.callShowPositionDialog(activity);
		}
	}
}
