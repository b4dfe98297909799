/*
 * Handles a tap on one city row of the list built by AddressResponseHandler2. It first stores the
 * tapped item's city_id and title on the activity. Then, by the activity's selected index, it
 * writes a combined label into either the household or the present-address text view and into the
 * matching personal-detail field, and copies two name values. Last, it dismisses the address
 * dialog. All state is reached through the activity held by the handler this listener was created
 * with.
 */
package unnamed;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.adapter.AddressAdapter.AddressItemClickEvent;
import wellaza.bean.AddressItemBean;

class AddressItemClickListener2 implements AddressItemClickEvent {

    final AddressResponseHandler2 handler;

    AddressItemClickListener2(AddressResponseHandler2 handler) {
        this.handler = handler;
    }

    @Override
    public void eventType(AddressItemBean bean) {

        // The title must be stored before the label below is built, because the label reads it
        // back through getPositionTitle; swapping the order would show the previously tapped
        // title.
        InputPersonalInfoFromHomeActivity.setCityName(handler.activity,
                bean.city_id);
        InputPersonalInfoFromHomeActivity.setPositionTitle(handler.activity,
                bean.title);
        // The same highlight colour is used for the animated text in both branches.
        int color = handler.activity.getResources().getColor(R.color.default_highlight_color);
        // Index 0 targets the household field and index 1 the present-address field; any other
        // index skips both branches and only dismisses the dialog.
        if (InputPersonalInfoFromHomeActivity.getSelectedIndex(
                handler.activity) == 0) {
            // The label is getPhotoName, a space, then the title just set, so "X" and "Y" give "X
            // Y"; the next statement stores the same string in the detail bean.
            InputPersonalInfoFromHomeActivity.setTextWithAnimation(
                    handler.activity,
                    InputPersonalInfoFromHomeActivity.getHouseholdText(
                            handler.activity),
                    InputPersonalInfoFromHomeActivity.getPhotoName(
                            handler.activity)
                    + " " + InputPersonalInfoFromHomeActivity
                            .getPositionTitle(handler.activity), color);
            InputPersonalInfoFromHomeActivity.getPersonalDetail(handler.activity).house_hold = InputPersonalInfoFromHomeActivity
                    .getPhotoName(handler.activity)
                    + " "
                    + InputPersonalInfoFromHomeActivity
                            .getPositionTitle(handler.activity);
            // Copies the selected value into the district name, then copies the city name set
            // above into the present-address name.
            InputPersonalInfoFromHomeActivity.setDistrictName(handler.activity,
                    InputPersonalInfoFromHomeActivity.getSelectedValue(
                            handler.activity));
            InputPersonalInfoFromHomeActivity
                    .setPresentAddressName(handler.activity,
                            InputPersonalInfoFromHomeActivity.getCityName(
                                    handler.activity));
        } else if (InputPersonalInfoFromHomeActivity.getSelectedIndex(
                handler.activity) == 1) {
            InputPersonalInfoFromHomeActivity.setTextWithAnimation(
                    handler.activity,
                    InputPersonalInfoFromHomeActivity.getPresentAddressText(
                            handler.activity),
                    InputPersonalInfoFromHomeActivity.getPhotoName(
                            handler.activity)
                    + " " + InputPersonalInfoFromHomeActivity
                            .getPositionTitle(handler.activity), color);
            InputPersonalInfoFromHomeActivity.getPersonalDetail(handler.activity).present_address = InputPersonalInfoFromHomeActivity
                    .getPhotoName(handler.activity)
                    + " "
                    + InputPersonalInfoFromHomeActivity
                            .getPositionTitle(handler.activity);
            // These are the same two copies as in the index-0 branch, but into the province name
            // and the expected-job-position name.
            InputPersonalInfoFromHomeActivity.setProvinceName(handler.activity,
                    InputPersonalInfoFromHomeActivity.getSelectedValue(
                            handler.activity));
            InputPersonalInfoFromHomeActivity
                    .setExpectedJobPositionName(handler.activity,
                            InputPersonalInfoFromHomeActivity.getCityName(
                                    handler.activity));
        }
        // Runs after either branch or neither, so the dialog closes even for an unexpected index.
        InputPersonalInfoFromHomeActivity.getAddressDialog(handler.activity).dismiss();
    }
}
