/*
 * Renders FriendInfo rows for MyFriendListActivity and finds the first row for a side-bar letter.
 * Each row shows the avatar, the VIP and talent badges, and a display name. Registered users show
 * their user name and open a profile on tap. Contacts without a user_id show their contact name, a
 * one-character badge and an invite button. The row listeners are built per bind and take this
 * adapter so they can reach the activity.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import wellaza.MyFriendListActivity;
import wellaza.R;
import wellaza.bean.FriendInfo;
import wellaza.util.ViewHolder;

import java.util.List;

public class FriendAdapter extends ArrayAdapter<FriendInfo> {

    LayoutInflater inflater;
    int layoutResId;


    final MyFriendListActivity activity;

    public FriendAdapter(MyFriendListActivity activity, Context context, int resource, List<FriendInfo> objects) {
        super(context, resource, objects);
        this.activity = activity;
        layoutResId = resource;
        inflater = activity.getLayoutInflater();
    }




    /**
     * Scans the activity's filtered friend list from the top and returns the first index whose
     * upper-cased sortLetters starts with the given char code, or -1 if none does. For example,
     * pos 66 ('B') matches "b..." after upper-casing. The loop bound comes from this adapter's
     * count, so the filtered list and the adapter's items must stay the same length and order.
     */
    public int findPositionForLetter(int pos) {
        for (int i = 0; i < getCount(); i++) {
            char firstChar = MyFriendListActivity.getFilteredFriends(activity).get(i).sortLetters.toUpperCase().charAt(0);
            if (firstChar == pos) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FriendInfo friend = getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        TextView mSubTitle = ViewHolder.get(convertView, R.id.subtitle);
        TextView nick = ViewHolder.get(convertView, R.id.nick);
        TextView followCount = ViewHolder.get(convertView, R.id.followCount);
        TextView feedCount = ViewHolder.get(convertView, R.id.feedCount);
        TextView eventTitle = ViewHolder.get(convertView, R.id.eventTitle);
        TextView tvAdd = ViewHolder.get(convertView, R.id.tv_add);
        TextView tv_first_letter = ViewHolder.get(convertView, R.id.tv_first_letter);
        ImageView imVIP = ViewHolder.get(convertView, R.id.im_vip);
        ImageView imTalent = ViewHolder.get(convertView, R.id.im_talent);
        ImageView myAvatar = ViewHolder.get(convertView, R.id.avatar);
        LinearLayout friend_opLayout = ViewHolder.get(convertView, R.id.friend_opLayout);
        // Unlike the other adapters, this one never shows the empty placeholder. Content is always
        // made visible.
        convertView.findViewById(R.id.layout_content).setVisibility(View.VISIBLE);
        convertView.findViewById(R.id.layout_empty).setVisibility(View.GONE);
        // An empty logo gets the bundled default avatar instead of going to the image loader.
        if (TextUtils.isEmpty(friend.logo)) {
            myAvatar.setImageResource(R.drawable.default_avatar);
        } else {
            activity.imageLoader.displayImage(friend.logo, myAvatar, MyFriendListActivity.getImageOptions(activity));
        }
        // The operation area is always hidden in this list.
        friend_opLayout.setVisibility(View.GONE);
        if ("1".equals(friend.is_vip)) {
            imVIP.setVisibility(View.VISIBLE);
        } else {
            imVIP.setVisibility(View.GONE);
        }
        if ("1".equals(friend.is_talent)) {
            imTalent.setVisibility(View.VISIBLE);
        } else {
            imTalent.setVisibility(View.GONE);
        }
        // When there is no user_name, the contact name is shown and the badge holds its last
        // character, so "Chen" shows "n". When both names are empty, neither the name nor the
        // badge is set here.
        if (TextUtils.isEmpty(friend.user_name)) {
            if (!TextUtils.isEmpty(friend.name)) {
                nick.setText(friend.name + "");
                tv_first_letter.setText(friend.name.substring(friend.name.length() - 1));
                tv_first_letter.setVisibility(View.VISIBLE);
            }
        } else {
            nick.setText(friend.user_name);
            tv_first_letter.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(friend.subtitle)) {
            mSubTitle.setText("暂无信息");
        } else {
            mSubTitle.setText(friend.subtitle);
        }
        // A missing user_id marks a plain contact, who gets the invite button. is_invitation "1"
        // shows the green in-progress style; any other value shows the invite-to-join style.
        if (TextUtils.isEmpty(friend.user_id)) {
            tvAdd.setVisibility(View.VISIBLE);
            if ("1".equals(friend.is_invitation)) {
                tvAdd.setTextColor(activity.getResources().getColor(R.color.light_green));
                tvAdd.setBackgroundResource(R.drawable.border_txt_green);
                tvAdd.setText("邀请中");
            } else {
                tvAdd.setTextColor(activity.getResources().getColor(R.color.message_hint));
                tvAdd.setBackgroundResource(R.drawable.bottom_bar_dash_line);
                tvAdd.setText("邀请加入");
            }
        } else {
            tvAdd.setVisibility(View.GONE);
        }
        // The invite listener is attached even when the button is hidden, so it always matches the
        // current friend.
        tvAdd.setOnClickListener(new FriendInviteClickListener(this, friend, position));
        // Only rows with a user_id open a profile. The others get a listener that does nothing,
        // which replaces any profile listener left on a recycled view.
        if (!TextUtils.isEmpty(friend.user_id)) {
            convertView.setOnClickListener(new FriendProfileClickListener(this, friend));
        } else {
            convertView.setOnClickListener(new NoOpClickListener(this));
        }
        return convertView;
    }
}
