/*
 * Reacts to a tap on an entry in the list built by DistrictListHandler. It records the entry's
 * area_id on the activity, writes the area prefix and the entry title into the area text view in
 * the selected colour, and closes the area dialog.
 */
package unnamed;

import wellaza.PersonalIntensionActivity;
import wellaza.adapter.AddressAdapter;
import wellaza.bean.AddressItemBean;

class AreaItemClickListener
  implements AddressAdapter.AddressItemClickEvent
{
	final DistrictListHandler owner;
	
  AreaItemClickListener(DistrictListHandler handler)
  {
    this.owner = handler;
  }

  @Override
  public void eventType(AddressItemBean item)
  {
	PersonalIntensionActivity.setAreaId(owner.activity, item.area_id);
	
	PersonalIntensionActivity.getAreaText(owner.activity).setText(PersonalIntensionActivity.getAreaTextPrefix(owner.activity) + " " + item.title);
	PersonalIntensionActivity.getAreaText(owner.activity).setTextColor(owner.activity.getResources().getColor(R.color.select_value_font_color));
	PersonalIntensionActivity.getAreaDialog(owner.activity).cancel();
  }
}
