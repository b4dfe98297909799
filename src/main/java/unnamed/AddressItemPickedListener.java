/*
 * When a province entry is picked, records its id and title on the activity and requests that
 * province's cities through the activity's shared request map, sending type "city" and the picked
 * id, with the city handler passed for the reply.
 */
package unnamed;

import wellaza.PersonalIntensionActivity;
import wellaza.adapter.AddressAdapter;
import wellaza.bean.AddressItemBean;
import wellaza.bean.AddressResp;
import wellaza.controller.CommonController;

public class AddressItemPickedListener implements AddressAdapter.AddressItemClickEvent{
    final PersonalIntensionActivity activity;

    public AddressItemPickedListener(final PersonalIntensionActivity activity){
        this.activity = activity;
    }

    @Override
    public void eventType(AddressItemBean addressItemBean) {
        PersonalIntensionActivity.setJobArea(activity,addressItemBean.province_id);
        PersonalIntensionActivity.setJobCategory(activity,addressItemBean.title);
        // The map belongs to the activity and keeps keys from earlier requests; these puts
        // overwrite only "type" and "id".
        activity.map.put("type", "city");
        activity.map.put("id", addressItemBean.province_id);
        CommonController.getInstance().post("http://www.app-server.example/Discover/getAddress", activity.map, activity, PersonalIntensionActivity.getCityHandler(activity), AddressResp.class);
    }
}
