/*
 * Receives the server's reply to a city lookup. On success it slides the province list out and the
 * city list in, copies every returned entry into a new list of address items and binds it to the
 * city list through an adapter whose taps go to CityItemClickListener; on failure it shows the
 * server's error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.InputPersonalInfoActivity;
import wellaza.adapter.AddressAdapter;
import wellaza.bean.AddressItemBean;
import wellaza.bean.AddressResp;
import wellaza.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public class CityResponseHandler extends Handler {

    final InputPersonalInfoActivity activity;

    public CityResponseHandler(InputPersonalInfoActivity activity2) {
        super();
        activity = activity2;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // The message object must be an AddressResp; the cast fails for any other type.
        AddressResp resp = (AddressResp)message.obj;
        if(resp.success == 1) {
            InputPersonalInfoActivity.getSlideAnimator(activity).slideOut(InputPersonalInfoActivity.getProvinceListView(activity), 500L, 0L);
            InputPersonalInfoActivity.getSlideAnimator(activity).slideIn(InputPersonalInfoActivity.getCityListView(activity), 500L, 0L);
            // A fresh list per reply, so earlier city results are not mixed into the new adapter.
            List<AddressItemBean> list = new ArrayList<>();
            for(int i = 0; i < resp.list.size(); i++) {
                AddressItemBean addressitembean = new AddressItemBean();
                addressitembean.city_id = resp.list.get(i).city_id;
                addressitembean.is_hot = resp.list.get(i).is_hot;
                addressitembean.province_id = resp.list.get(i).province_id;
                addressitembean.country_id = resp.list.get(i).country_id;
                addressitembean.title = resp.list.get(i).title;
                addressitembean.is_show = resp.list.get(i).is_show;
                addressitembean.order_index = resp.list.get(i).order_index;
                addressitembean.status = resp.list.get(i).status;
                addressitembean.addtime = resp.list.get(i).addtime;
                addressitembean.is_list = resp.list.get(i).is_list;
                list.add(addressitembean);
            }

            // The click listener gets this handler, from which it reaches the activity.
            AddressAdapter adapter = new AddressAdapter(activity, list, new CityItemClickListener(this));
            InputPersonalInfoActivity.getCityListView(activity).setAdapter(adapter);
        } else {
            MentionUtil.showToast(activity, resp.error);
        }
    }
}
