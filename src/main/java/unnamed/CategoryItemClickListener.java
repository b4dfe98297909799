package unnamed;

import android.view.View;

import wellaza.AcountActivity;

/**
 * Row click handler for CategoryArrayAdapter. It toggles the merchant and work sections, shows the
 * title in the work status view, and stores the row position as a string in both status and the
 * map's worktype entry. It then dismisses the work status dialog.
 */
class CategoryItemClickListener implements android.view.View.OnClickListener
{
	final CategoryArrayAdapter adapter;
	final int position;
	final String text;

	CategoryItemClickListener(CategoryArrayAdapter adapter, int position, String text) {
		this.adapter = adapter;
		this.position = position;
		this.text = text;
	}

	public void onClick(View v) {
		// Only the first row shows the four merchant and work views. For example, position 2 sets
		// all four to GONE, which also frees their layout space.
		if (position == 0) {
			AcountActivity.getMerchantLayout(adapter.activity).setVisibility(View.VISIBLE);
			AcountActivity.getPositionDivider(adapter.activity).setVisibility(View.VISIBLE);
			AcountActivity.getWorkLayout(adapter.activity).setVisibility(View.VISIBLE);
			AcountActivity.getMerchantDivider(adapter.activity).setVisibility(View.VISIBLE);
		} else {
			AcountActivity.getMerchantLayout(adapter.activity).setVisibility(View.GONE);
			AcountActivity.getPositionDivider(adapter.activity).setVisibility(View.GONE);
			AcountActivity.getWorkLayout(adapter.activity).setVisibility(View.GONE);
			AcountActivity.getMerchantDivider(adapter.activity).setVisibility(View.GONE);
		}
		AcountActivity.getWorkStatusView(adapter.activity).setText(text);
		// The position is stored as a decimal string, so position 1 becomes "1".
		// MerchantVerifyClickListener compares getStatus with "0".
		AcountActivity.setStatus(adapter.activity, "" + position);
		adapter.activity.map.put("worktype", "" + position);
		AcountActivity.getWorkStatusDialog(adapter.activity).dismiss();
	}

}
