/*
 * Handles a tap on a province in the address picker. It stores the chosen province id and title on
 * the activity, then asks the server for that province's cities. The reply goes to the activity's
 * city pick handler and is parsed as an AddressResp.
 */
package unnamed;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.adapter.AddressAdapter.AddressItemClickEvent;
import wellaza.bean.AddressItemBean;
import wellaza.bean.AddressResp;
import wellaza.controller.CommonController;

public class AddressItemClickListener implements AddressItemClickEvent {
	private final InputPersonalInfoFromHomeActivity activity;

	public AddressItemClickListener(InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void eventType(AddressItemBean item) {
		InputPersonalInfoFromHomeActivity.setSelectedValue(activity, item.province_id);
		InputPersonalInfoFromHomeActivity.setPhotoName(activity, item.title);
		// The activity's shared request map is reused, so these puts overwrite any earlier "type"
		// and "id" entries before the post.
		activity.map.put("type", "city");
		activity.map.put("id", item.province_id);
		CommonController.getInstance().post("http://www.jobsite.example/Discover/getAddress",
				activity.map, activity, InputPersonalInfoFromHomeActivity.getCityPickHandler(activity),
				AddressResp.class);
	}
}
