/*
 * On tap, reads contacts from the phone and the SIM into the activity. It then starts an
 * address-book upload only if at least one contact name was collected.
 */
package unnamed;

import android.view.View;

import com.litesuits.http.log.HttpLog;

import wellaza.MyFriendListActivity;

public class ContactsImportClickListener implements View.OnClickListener {

    final MyFriendListActivity activity;

    public ContactsImportClickListener(MyFriendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            MyFriendListActivity.loadPhoneContacts(activity);
            MyFriendListActivity.loadSimContacts(activity);
            HttpLog.e("aab", "mContactsName.size() = " + MyFriendListActivity.getContactNames(activity).size());
            // A zero count skips the upload, so an empty address book never sends a request.
            if (MyFriendListActivity.getContactNames(activity).size() != 0) {
                MyFriendListActivity.triggerAddressBookUpload(activity);
            }

        } catch (Exception e) {
            // Any exception from reading contacts or uploading is only logged, so the tap never
            // crashes the screen.
            HttpLog.e("aab", "点击拒绝");
        }
    }
}
