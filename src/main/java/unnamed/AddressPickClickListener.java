/*
 * Starts address entry for slot 0. It stores the pending index and then either opens the city
 * picker from the address items already loaded or, when the list is null or empty, fetches them
 * without a progress dialog.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoActivity;
import wellaza.bean.AddressResp;
import wellaza.controller.CommonController;

public class AddressPickClickListener implements View.OnClickListener {
	public AddressPickClickListener(InputPersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The index is stored first, so whichever path follows can read which slot is being
		// edited.
		InputPersonalInfoActivity.setPendingIndex(activity, 0);
		if (InputPersonalInfoActivity.getAddressItems(activity) == null || InputPersonalInfoActivity.getAddressItems(activity).size() <= 0) {
			CommonController.getInstance().postNoProgressDialog("http://www.api-host.example/Discover/getAddress", activity.map, activity,
			        InputPersonalInfoActivity.getAddressHandler(activity), AddressResp.class);
		} else {
			InputPersonalInfoActivity.openCityPicker(activity);
		}
	}

	final InputPersonalInfoActivity activity;

}
