/*
 * Turns an area lookup response from msg.obj into the activity's shared area list. On success each
 * response entry is copied field by field into a new AddressItemBean. On any other result the list
 * is emptied, and a fixed message is both toasted and written into the area text view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.PersonalIntensionActivity;
import wellaza.bean.AddressItemBean;
import wellaza.bean.AddressResp;
import wellaza.util.MentionUtil;

import java.util.ArrayList;

public class AreaListHandler extends Handler
{
	
	final PersonalIntensionActivity activity;
	
	public AreaListHandler(PersonalIntensionActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		// The response is stored on the activity first, so every later read in this method goes
		// through getAreaResp rather than a local variable.
		PersonalIntensionActivity.setAreaResp(activity, (AddressResp)msg.obj);
		
		if (PersonalIntensionActivity.getAreaResp(activity).success == 1) {
			// The list is created on the first response and cleared on later ones. The activity
			// therefore keeps one list instance across requests, and areas from an earlier request
			// never mix with new ones.
			if (PersonalIntensionActivity.getAreaList(activity) == null) {
				PersonalIntensionActivity.setAreaList(activity, new ArrayList());
			} else {
				PersonalIntensionActivity.getAreaList(activity).clear();
			}
			for (int i = 0;i<PersonalIntensionActivity.getAreaResp(activity).list.size();i++) {
				// Each entry becomes a fresh AddressItemBean, so the stored list holds its own
				// item objects rather than the response's.
				AddressItemBean item = new AddressItemBean();
				item.district_id = PersonalIntensionActivity.getAreaResp(activity).list.get(i).district_id;
				item.city_id = PersonalIntensionActivity.getAreaResp(activity).list.get(i).city_id;
				item.is_hot = PersonalIntensionActivity.getAreaResp(activity).list.get(i).is_hot;
				item.province_id = PersonalIntensionActivity.getAreaResp(activity).list.get(i).province_id;
				item.country_id = PersonalIntensionActivity.getAreaResp(activity).list.get(i).country_id;
				item.title = PersonalIntensionActivity.getAreaResp(activity).list.get(i).title;
				item.is_show = PersonalIntensionActivity.getAreaResp(activity).list.get(i).is_show;
				item.order_index = PersonalIntensionActivity.getAreaResp(activity).list.get(i).order_index;
				item.status = PersonalIntensionActivity.getAreaResp(activity).list.get(i).status;
				item.addtime = PersonalIntensionActivity.getAreaResp(activity).list.get(i).addtime;
				item.is_list = PersonalIntensionActivity.getAreaResp(activity).list.get(i).is_list;
				PersonalIntensionActivity.getAreaList(activity).add(item);
			}
		} else {
			// When success is not 1 the list is still reset, so readers find an empty list rather
			// than the previous district's areas.
			if (PersonalIntensionActivity.getAreaList(activity) == null) {
				PersonalIntensionActivity.setAreaList(activity, new ArrayList());
			} else {
				PersonalIntensionActivity.getAreaList(activity).clear();
			}
			MentionUtil.showToast(activity, "暂无商圈");
		    PersonalIntensionActivity.getAreaText(activity).setText("暂无商圈");
		}
	}
}
