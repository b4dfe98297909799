package unnamed;

import android.view.View;

import wellaza.AcountActivity;

/**
 * Applies a chosen work category: position 0 shows the merchant and work sections, any other hides
 * them.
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
		// Visibility 0 is View.VISIBLE and 8 is View.GONE; all four views toggle together.
		if (position == 0) {
			AcountActivity.getMerchantLayout(adapter.activity).setVisibility(0);
			AcountActivity.getPositionDivider(adapter.activity).setVisibility(0);
			AcountActivity.getWorkLayout(adapter.activity).setVisibility(0);
			AcountActivity.getMerchantDivider(adapter.activity).setVisibility(0);
		} else {
			AcountActivity.getMerchantLayout(adapter.activity).setVisibility(8);
			AcountActivity.getPositionDivider(adapter.activity).setVisibility(8);
			AcountActivity.getWorkLayout(adapter.activity).setVisibility(8);
			AcountActivity.getMerchantDivider(adapter.activity).setVisibility(8);
		}
		AcountActivity.getWorkStatusView(adapter.activity).setText(text);
		// Status and worktype are stored as the position string, e.g. "0"; the verify listeners
		// check for status "0".
		AcountActivity.setStatus(adapter.activity, "" + position);
		adapter.activity.map.put("worktype", "" + position);
		AcountActivity.getWorkStatusDialog(adapter.activity).dismiss();
	}

}
