package unnamed;

import wellaza.AddMerchantActivity;
import wellaza.adapter.IndustryAdapter.IndustryItemClickEvent;
import wellaza.bean.IndustryItem;

/**
 * Applies the industry picked in the dialog: its title to the field, its id for saving.
 */
public class AddMerchantIndustrySelectListener implements IndustryItemClickEvent {
	final AddMerchantActivity activity;

	public AddMerchantIndustrySelectListener(AddMerchantActivity activity) {
		this.activity = activity;
	}

	@Override
	public void eventType(IndustryItem item) {
		AddMerchantActivity.getIndustryTextView(activity).setText(item.title);
		AddMerchantActivity.setIndustryId(activity, item.industry_id);
		AddMerchantActivity.getIndustryDialog(activity).dismiss();
	}
}
