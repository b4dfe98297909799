/*
 * Turns a city lookup response into the list on the dialog's second page. On success it slides the
 * first page out and the second list view in over 500 ms. It then copies each response entry into
 * a new AddressItemBean and binds them through an AddressAdapter whose taps go to
 * CityItemClickListener2. Otherwise the response's error text is toasted.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.PersonalIntensionActivity;
import wellaza.adapter.AddressAdapter;
import wellaza.bean.AddressItemBean;
import wellaza.bean.AddressResp;
import wellaza.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public class CityListHandler extends Handler
{
	final PersonalIntensionActivity activity;

	public CityListHandler(PersonalIntensionActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		AddressResp resp = (AddressResp)msg.obj;
		if (resp.success == 1) {
			// Both slides start with zero delay, and the adapter is set in the same message, so
			// the list is filled while it slides in.
			PersonalIntensionActivity.getSlideAnimator(this.activity).slideOut(PersonalIntensionActivity.getFirstPage(this.activity), 500L, 0L);
			PersonalIntensionActivity.getSlideAnimator(this.activity).slideIn(PersonalIntensionActivity.getSecondListView(this.activity), 500L, 0L);
			List cityList = new ArrayList();
			for (int i = 0; i < resp.list.size(); i++) {
				AddressItemBean item = new AddressItemBean();
				item.city_id = resp.list.get(i).city_id;
				item.is_hot = resp.list.get(i).is_hot;
				item.province_id = resp.list.get(i).province_id;
				item.country_id = resp.list.get(i).country_id;
				item.title = resp.list.get(i).title;
				item.is_show = resp.list.get(i).is_show;
				item.order_index = resp.list.get(i).order_index;
				item.status = resp.list.get(i).status;
				item.addtime = resp.list.get(i).addtime;
				item.is_list = resp.list.get(i).is_list;
				cityList.add(item);
			}
			AddressAdapter adapter = new AddressAdapter(this.activity,
					cityList, new CityItemClickListener2(this));
			PersonalIntensionActivity.getSecondListView(this.activity).setAdapter(adapter);
		} else {
			MentionUtil.showToast(this.activity, resp.error);
		}
	}
}
