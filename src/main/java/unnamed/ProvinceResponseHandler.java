/*
 * Receives the province list reply and stores it on the activity. On success it makes sure the
 * activity's shared address-item list exists, empties it and fills it with one new item per
 * returned province, copying each field; on failure it shows the server's error text. The list
 * object is kept and refilled in place, so other code holding a reference to it sees the new
 * entries.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.InputPersonalInfoActivity;
import wellaza.bean.AddressItemBean;
import wellaza.bean.AddressResp;
import wellaza.util.MentionUtil;

import java.util.ArrayList;

public class ProvinceResponseHandler extends Handler {

    final InputPersonalInfoActivity activity;

    public ProvinceResponseHandler(InputPersonalInfoActivity activity2) {
        super();
        activity = activity2;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        InputPersonalInfoActivity.setAddressResp(activity, (AddressResp)message.obj);
        if(InputPersonalInfoActivity.getAddressResp(activity).success == 1) {
            // The list is created only on the first reply; later replies clear the existing one so
            // entries are not duplicated.
            if(InputPersonalInfoActivity.getAddressItems(activity) == null) {
                InputPersonalInfoActivity.setAddressItems(activity, new ArrayList());
            } else {
                InputPersonalInfoActivity.getAddressItems(activity).clear();
            }
            for(int i = 0; i < InputPersonalInfoActivity.getAddressResp(activity).list.size(); i++) {
                AddressItemBean bean = new AddressItemBean();
                // Unlike the city reply, city_id and is_hot are not set here for province items.
                bean.province_id = InputPersonalInfoActivity.getAddressResp(activity).list.get(i).province_id;
                bean.country_id = InputPersonalInfoActivity.getAddressResp(activity).list.get(i).country_id;
                bean.title = InputPersonalInfoActivity.getAddressResp(activity).list.get(i).title;
                bean.is_show = InputPersonalInfoActivity.getAddressResp(activity).list.get(i).is_show;
                bean.order_index = InputPersonalInfoActivity.getAddressResp(activity).list.get(i).order_index;
                bean.status = InputPersonalInfoActivity.getAddressResp(activity).list.get(i).status;
                bean.addtime = InputPersonalInfoActivity.getAddressResp(activity).list.get(i).addtime;
                bean.is_list = InputPersonalInfoActivity.getAddressResp(activity).list.get(i).is_list;
                InputPersonalInfoActivity.getAddressItems(activity).add(bean);
            }

        } else {
            MentionUtil.showToast(activity, InputPersonalInfoActivity.getAddressResp(activity).error);
        }
    }
}
