/*
 * Backs the reward screen's contact list: each row shows one contact's phone number and, when
 * tapped, sends an invite for that number through InviteContactClickListener. A recycled row view
 * is reused when the list passes one; otherwise the layout given to the constructor is inflated.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import wellaza.RewardActivity;
import wellaza.bean.Contact;
import wellaza.util.ViewHolder;

import java.util.List;

public class InviteContactAdapter extends ArrayAdapter<Contact> {
    int layoutResId;
    LayoutInflater inflater;
    final RewardActivity activity;

    public InviteContactAdapter(RewardActivity rewardActivity,
                                Context context,
                                int resource,
                                List<Contact> objects) {
        super(context, resource, objects);
        activity = rewardActivity;
        layoutResId = resource;
        // The inflater comes from the reward activity, not from the context argument.
        inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Contact contact = getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }

        TextView phone = ViewHolder.get(convertView, R.id.tv_contact_phone_number);
        phone.setText(contact.number);

        // A new listener is attached on every bind, so a recycled row always invites the contact
        // now at this position rather than the one it showed before.
        convertView.setOnClickListener(new InviteContactClickListener(this, contact));

        return convertView;
    }

}
