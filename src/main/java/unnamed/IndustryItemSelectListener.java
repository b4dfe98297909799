/*
 * Reacts to an industry picked in the dialog by showing its title in the industry text view and
 * storing its industry_id through setIndustryName. It then closes the dialog.
 */
package unnamed;

import wellaza.SetMerchantActivty;
import wellaza.adapter.IndustryAdapter.IndustryItemClickEvent;
import wellaza.bean.IndustryItem;

public class IndustryItemSelectListener implements IndustryItemClickEvent {
	final SetMerchantActivty activity;

	public IndustryItemSelectListener(final SetMerchantActivty activity) {
		this.activity = activity;
	}
	
	@Override
	public void eventType(IndustryItem item) {
		SetMerchantActivty.getIndustryText(activity).setText(item.title);
		SetMerchantActivty.setIndustryName(activity, item.industry_id);
		SetMerchantActivty.getIndustryDialog(activity).dismiss();
	}
}
