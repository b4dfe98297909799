/*
 * Reacts to a province tap in the address picker by storing the province's id and title on the
 * activity and posting a city lookup whose reply goes to the activity's city handler.
 */
package unnamed;

import wellaza.InputPersonalInfoActivity;
import wellaza.adapter.AddressAdapter;
import wellaza.bean.AddressItemBean;
import wellaza.bean.AddressResp;
import wellaza.controller.CommonController;

public class AddressProvinceClickListener implements AddressAdapter.AddressItemClickEvent {

    final InputPersonalInfoActivity activity;

    public AddressProvinceClickListener(InputPersonalInfoActivity activity2) {
        activity = activity2;
    }

    @Override
    public void eventType(AddressItemBean addressitembean) {
        InputPersonalInfoActivity.setProvinceId(activity, addressitembean.province_id);
        InputPersonalInfoActivity.setProvinceName(activity, addressitembean.title);
        // The activity's shared request map is reused and overwritten in place with a city query
        // for this province.
        activity.map.put("type", "city");
        activity.map.put("id", addressitembean.province_id);
        CommonController.getInstance().post("http://www.app-host.example/Discover/getAddress", activity.map, activity, InputPersonalInfoActivity.getCityHandler(activity), AddressResp.class);
    }
}
