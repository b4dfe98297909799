/*
 * Handles a tap on an invite row. It posts the stored user id and the contact's number to the
 * invite endpoint, and the reward activity's send-message handler receives the CommenUpdateResp.
 * It then dismisses the reward dialog.
 */
package unnamed;

import android.view.View;

import wellaza.RewardActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.bean.Contact;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

class InviteContactClickListener implements View.OnClickListener {
  final InviteContactAdapter adapter;
  final Contact contact;

  InviteContactClickListener(InviteContactAdapter inviteContactAdapter, Contact contact) {
    adapter = inviteContactAdapter;
    this.contact = contact;
  }

  @Override
  public void onClick(View v) {
    // LinkedHashMap keeps user_id before mobile in the posted parameters.
    LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
    map.put("user_id", SharedPreferenceUtil.getInfoString(adapter.activity, "userId"));
    map.put("mobile", contact.number);
    CommonController.getInstance().post("http://www.service.example/UserV1/inviteUserSendMessage", map, adapter.activity,
            RewardActivity.getSendMessageHandler(adapter.activity), CommenUpdateResp.class);

    RewardActivity.getDialog(adapter.activity).dismiss();
  }
}
