/*
 * Main-thread handler for the address lookup reply. On success it slides the province list out and
 * the city list in, and copies each returned entry into a new AddressItemBean. It then installs an
 * AddressAdapter on the city list whose row taps go to AddressItemClickListener2, with this
 * handler as the back-reference. On failure it shows a toast with an error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.adapter.AddressAdapter;
import wellaza.bean.AddressItemBean;
import wellaza.bean.AddressResp;
import wellaza.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressResponseHandler2 extends Handler {

    final InputPersonalInfoFromHomeActivity activity;

    public AddressResponseHandler2(InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be an AddressResp; any other type throws ClassCastException here.
        AddressResp resp = (AddressResp) msg.obj;
        if (resp.success == 1) {
            // Both animations get the same arguments (500, 0), so the two lists swap in step.
            InputPersonalInfoFromHomeActivity.getAnimationController(activity)
                    .slideOut(InputPersonalInfoFromHomeActivity.getProvinceList(
                            activity), 500, 0);
            InputPersonalInfoFromHomeActivity.getAnimationController(activity)
                    .slideIn(InputPersonalInfoFromHomeActivity.getCityList(
                            activity), 500, 0);
            // Builds new beans field by field rather than reusing the resp.list entries; an empty
            // resp.list yields an adapter with no rows.
            List<AddressItemBean> list = new ArrayList<AddressItemBean>();
            for (int i = 0; i < resp.list.size(); i++) {
                AddressItemBean bean = new AddressItemBean();
                bean.city_id = resp.list.get(i).city_id;
                bean.is_hot = resp.list.get(i).is_hot;
                bean.province_id = resp.list.get(i).province_id;
                bean.country_id = resp.list.get(i).country_id;
                bean.title = resp.list.get(i).title;
                bean.is_show = resp.list.get(i).is_show;
                bean.order_index = resp.list.get(i).order_index;
                bean.status = resp.list.get(i).status;
                bean.addtime = resp.list.get(i).addtime;
                bean.is_list = resp.list.get(i).is_list;
                list.add(bean);
            }
            AddressAdapter adapter = new AddressAdapter(activity, list,
                    new AddressItemClickListener2(this));
            InputPersonalInfoFromHomeActivity.getCityList(activity).setAdapter(
                    adapter);
        } else {
            // The error text is read from the AddressResp stored on the activity, not from resp in
            // this message.
            MentionUtil.showToast(activity,
                    InputPersonalInfoFromHomeActivity.getAddressResp(activity).error);
        }
    }
}
