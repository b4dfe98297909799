/*
 * Receives an address reply and rebuilds the activity's address item list from it. The reply is
 * stored on the activity first, whether or not it succeeded. On success each entry is copied field
 * by field into a new AddressItemBean. Otherwise the server's error text is shown as a toast and
 * the old list is left as it was.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.bean.AddressItemBean;
import wellaza.bean.AddressResp;
import wellaza.util.MentionUtil;

import java.util.ArrayList;

public class AddressResponseHandler extends Handler {
	private final InputPersonalInfoFromHomeActivity activity;

	public AddressResponseHandler(InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		InputPersonalInfoFromHomeActivity.setAddressResp(activity, (AddressResp) msg.obj);
		if (InputPersonalInfoFromHomeActivity.getAddressResp(activity).success == 1) {
			// The list is created on the first successful reply and cleared on later ones, so
			// after a reply with 3 entries it holds exactly those 3 and nothing from an earlier
			// reply.
			if (InputPersonalInfoFromHomeActivity.getAddressItems(activity) == null) {
				InputPersonalInfoFromHomeActivity.setAddressItems(activity, new ArrayList<AddressItemBean>());
			} else {
				InputPersonalInfoFromHomeActivity.getAddressItems(activity).clear();
			}
			for (int i = 0; i < InputPersonalInfoFromHomeActivity.getAddressResp(activity).list.size(); i++) {
				// Copying into fresh beans means edits to items in the list do not touch the
				// objects inside the stored response.
				AddressItemBean item = new AddressItemBean();
				item.province_id = InputPersonalInfoFromHomeActivity.getAddressResp(activity).list.get(i).province_id;
				item.country_id = InputPersonalInfoFromHomeActivity.getAddressResp(activity).list.get(i).country_id;
				item.title = InputPersonalInfoFromHomeActivity.getAddressResp(activity).list.get(i).title;
				item.is_show = InputPersonalInfoFromHomeActivity.getAddressResp(activity).list.get(i).is_show;
				item.order_index = InputPersonalInfoFromHomeActivity.getAddressResp(activity).list.get(i).order_index;
				item.status = InputPersonalInfoFromHomeActivity.getAddressResp(activity).list.get(i).status;
				item.addtime = InputPersonalInfoFromHomeActivity.getAddressResp(activity).list.get(i).addtime;
				item.is_list = InputPersonalInfoFromHomeActivity.getAddressResp(activity).list.get(i).is_list;
				InputPersonalInfoFromHomeActivity.getAddressItems(activity).add(item);
			}
		} else {
			MentionUtil.showToast(activity, InputPersonalInfoFromHomeActivity.getAddressResp(activity).error);
		}
	}
}
