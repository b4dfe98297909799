/*
 * On a tap in a district list, stores the tapped district's id and name on the activity and posts
 * an area lookup for it.
 */
package unnamed;

import wellaza.PersonalIntensionActivity;
import wellaza.adapter.AddressAdapter;
import wellaza.bean.AddressItemBean;
import wellaza.bean.AddressResp;
import wellaza.controller.CommonController;

public class DistrictItemClickListener
  implements AddressAdapter.AddressItemClickEvent
{
  public DistrictItemClickListener(PersonalIntensionActivity activity)
  {
	  this.activity = activity;
  }

  @Override
  public void eventType(AddressItemBean item)
  {
	PersonalIntensionActivity.setDistrictId(this.activity, item.district_id);
	PersonalIntensionActivity.setDistrictName(this.activity, item.title);
	// The shared request map gets type "area" plus the district's city id, id and is_list,
	// overwriting those keys from earlier requests. The reply goes to the handler returned by
	// getAreaHandler, which rebuilds the area list.
	activity.map.put("type", "area");
	activity.map.put("city_id", item.city_id);
	activity.map.put("id", item.district_id);
	activity.map.put("is_list", item.is_list);
	CommonController.getInstance().post("http://www.service.example/Discover/getAddress", activity.map, activity, PersonalIntensionActivity.getAreaHandler(this.activity), AddressResp.class);
  }
  
  final PersonalIntensionActivity activity;
}
