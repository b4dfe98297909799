/*
 * Handles a tap on a city in the address picker's city list. It saves the city's id and title on
 * the activity, then uses the address type kept on the activity to pick which field gets the
 * combined "province city" text, both on screen in the highlight color and in the personal-info
 * object, and finally dismisses the address dialog. The province name it joins comes from the
 * earlier province tap.
 */
package unnamed;

import wellaza.InputPersonalInfoActivity;
import wellaza.adapter.AddressAdapter;
import wellaza.bean.AddressItemBean;

class CityItemClickListener implements AddressAdapter.AddressItemClickEvent {

    /**
     * The activity is reached through this handler's activity field.
     */
    final CityResponseHandler handler;

    CityItemClickListener(CityResponseHandler cityresponsehandler) {
        handler = cityresponsehandler;
    }

    @Override
    public void eventType(AddressItemBean addressitembean) {
        InputPersonalInfoActivity.setCityId(handler.activity, addressitembean.city_id);
        InputPersonalInfoActivity.setCityName(handler.activity, addressitembean.title);
        int i = handler.activity.getResources().getColor(R.color.default_highlight_color);
        // Type 0 fills the household field and type 1 the present-address field; for any other
        // type nothing is written but the dialog still closes. For example, province "A" and city
        // "B" give "A B".
        if(InputPersonalInfoActivity.getAddressType(handler.activity) == 0) {
            InputPersonalInfoActivity.invokeSetTextWithColor(handler.activity, InputPersonalInfoActivity.getHouseholdView(handler.activity), (new StringBuilder()).append(InputPersonalInfoActivity.getProvinceName(handler.activity)).append(" ").append(InputPersonalInfoActivity.getCityName(handler.activity)).toString(), i);
            InputPersonalInfoActivity.getPersonalInfo(handler.activity).house_hold = (new StringBuilder()).append(InputPersonalInfoActivity.getProvinceName(handler.activity)).append(" ").append(InputPersonalInfoActivity.getCityName(handler.activity)).toString();
        } else
        if(InputPersonalInfoActivity.getAddressType(handler.activity) == 1) {
            InputPersonalInfoActivity.invokeSetTextWithColor(handler.activity, InputPersonalInfoActivity.getPresentAddressView(handler.activity), (new StringBuilder()).append(InputPersonalInfoActivity.getProvinceName(handler.activity)).append(" ").append(InputPersonalInfoActivity.getCityName(handler.activity)).toString(), i);
            InputPersonalInfoActivity.getPersonalInfo(handler.activity).present_address = (new StringBuilder()).append(InputPersonalInfoActivity.getProvinceName(handler.activity)).append(" ").append(InputPersonalInfoActivity.getCityName(handler.activity)).toString();
        }
        InputPersonalInfoActivity.getAddressDialog(handler.activity).dismiss();
    }
}
