/*
 * Click handler for the first of two address fields: it marks slot 0 as the target, then fetches
 * the address list if none is cached, or otherwise shows the address dialog directly.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.bean.AddressResp;
import wellaza.controller.CommonController;

public class FirstAddressPickClickListener implements View.OnClickListener {
    final InputPersonalInfoFromHomeActivity activity;

    public FirstAddressPickClickListener(InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set before either branch, so whichever path follows already sees slot 0 as the target.
        InputPersonalInfoFromHomeActivity.setSelectedIndex(activity, 0);
        // A null or empty cached list triggers a request without a progress dialog; the reply goes
        // to the activity's address handler.
        if (InputPersonalInfoFromHomeActivity.getAddressItems(activity) == null || InputPersonalInfoFromHomeActivity.getAddressItems(activity).size() <= 0) {
            CommonController.getInstance().postNoProgressDialog("http://www.jobsite.example/Discover/getAddress", activity.map, activity, InputPersonalInfoFromHomeActivity.getAddressHandler(activity), AddressResp.class);
        } else {
            InputPersonalInfoFromHomeActivity.showAddressDialog(activity);
        }
    }
}
