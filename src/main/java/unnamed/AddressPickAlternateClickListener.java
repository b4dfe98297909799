/*
 * Starts address entry for slot 1 of the personal info form. It records the pending index, then
 * opens the city picker from the cached address items, or requests the items from the server if
 * none are loaded yet.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoActivity;
import wellaza.bean.AddressResp;
import wellaza.controller.CommonController;

public class AddressPickAlternateClickListener implements View.OnClickListener {
	public AddressPickAlternateClickListener(InputPersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The index is set before either branch, so it is already in place when the handler or the
		// picker runs.
		InputPersonalInfoActivity.setPendingIndex(activity, 1);
		if (InputPersonalInfoActivity.getAddressItems(activity) == null || InputPersonalInfoActivity.getAddressItems(activity).size() <= 0) {
			// The response goes to the activity's address handler as an AddressResp, and this
			// click does not open the picker on this path.
			CommonController.getInstance().postNoProgressDialog("http://www.api-host.example/Discover/getAddress", activity.map, activity,
			        InputPersonalInfoActivity.getAddressHandler(activity), AddressResp.class);
		} else {
			InputPersonalInfoActivity.openCityPicker(activity);
		}
	}

	final InputPersonalInfoActivity activity;
}
