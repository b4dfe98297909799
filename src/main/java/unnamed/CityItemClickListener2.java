/*
 * Handles a tap on a city in the list built by CityListHandler. It stores the city id and posts a
 * district lookup for that city. It then sets the city text to the prefix plus title, resets the
 * area text to a prompt, and closes the city dialog.
 */
package unnamed;

import wellaza.PersonalIntensionActivity;
import wellaza.adapter.AddressAdapter;
import wellaza.bean.AddressItemBean;
import wellaza.bean.AddressResp;
import wellaza.controller.CommonController;

class CityItemClickListener2
  implements AddressAdapter.AddressItemClickEvent
{
	final CityListHandler owner;
	
  CityItemClickListener2(CityListHandler handler)
  {
	this.owner = handler;
  }

  @Override
  public void eventType(AddressItemBean item)
  {
	  PersonalIntensionActivity.setCityId(owner.activity, item.city_id);
	  // The activity's shared request map gets type "district" and the new city id, while its
	  // other keys keep whatever earlier requests put there. The reply goes to the handler the
	  // activity returns from getDistrictHandler.
	  owner.activity.map.put("type", "district");
	  owner.activity.map.put("id", PersonalIntensionActivity.getCityId(owner.activity));
	  CommonController.getInstance().post("http://www.service.example/Discover/getAddress", owner.activity.map, owner.activity,
	  PersonalIntensionActivity.getDistrictHandler(owner.activity), AddressResp.class);
	  PersonalIntensionActivity.getCityText(owner.activity).setText(PersonalIntensionActivity.getCityTextPrefix(owner.activity) + " " + item.title);
	  PersonalIntensionActivity.getCityText(owner.activity).setTextColor(owner.activity.getResources().getColor(R.color.input_value_font_color));
	  // The area prompt is restored because any area chosen earlier belonged to the previous city.
	  PersonalIntensionActivity.getAreaText(owner.activity).setText("选择商圈");
	  PersonalIntensionActivity.getAreaText(owner.activity).setTextColor(owner.activity.getResources().getColor(R.color.default_highlight_color));
	  PersonalIntensionActivity.getCityDialog(owner.activity).cancel();
  }
}
