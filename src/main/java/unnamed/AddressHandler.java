/*
 * Takes a province list response delivered to this handler and stores it on the
 * PersonalIntensionActivity. On success it rebuilds the activity's province item list by copying
 * each response entry into a new AddressItemBean; on failure it shows the response's error text as
 * a toast. The response and the item list both live on the activity and are reached through its
 * static accessors, so other code sees the results there.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.PersonalIntensionActivity;
import wellaza.bean.AddressItemBean;
import wellaza.bean.AddressResp;
import wellaza.util.MentionUtil;

import java.util.ArrayList;

public class AddressHandler extends Handler {
    final PersonalIntensionActivity activity;

    public AddressHandler(final PersonalIntensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The response is stored before success is checked, so a failed response also replaces the
        // one stored earlier.
        PersonalIntensionActivity.setProvinceResp(activity,(AddressResp) msg.obj);

        if (PersonalIntensionActivity.getProvinceResp(activity).success == 1) {
            // An existing list is cleared rather than replaced, so any code holding that same list
            // object sees the new contents; an empty response list leaves it empty.
            if (PersonalIntensionActivity.getProvinceItems(activity) == null) {
                PersonalIntensionActivity.setProvinceItems(activity,new ArrayList<AddressItemBean>());
            } else {
                PersonalIntensionActivity.getProvinceItems(activity).clear();
            }

            for (int i = 0; i < PersonalIntensionActivity.getProvinceResp(activity).list.size(); i++) {
                // Each of the eight fields is copied into a fresh bean, so the list holds new
                // AddressItemBean objects rather than the response's own entries.
                AddressItemBean item = new AddressItemBean();
                item.province_id = PersonalIntensionActivity.getProvinceResp(activity).list.get(i).province_id;
                item.country_id = PersonalIntensionActivity.getProvinceResp(activity).list.get(i).country_id;
                item.title = PersonalIntensionActivity.getProvinceResp(activity).list.get(i).title;
                item.is_show = PersonalIntensionActivity.getProvinceResp(activity).list.get(i).is_show;
                item.order_index = PersonalIntensionActivity.getProvinceResp(activity).list.get(i).order_index;
                item.status = PersonalIntensionActivity.getProvinceResp(activity).list.get(i).status;
                item.addtime = PersonalIntensionActivity.getProvinceResp(activity).list.get(i).addtime;
                item.is_list = PersonalIntensionActivity.getProvinceResp(activity).list.get(i).is_list;
                PersonalIntensionActivity.getProvinceItems(activity).add(item);
            }

        } else {
            MentionUtil.showToast(activity,PersonalIntensionActivity.getProvinceResp(activity).error);
        }
    }
}
