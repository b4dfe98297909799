/*
 * Renders each FriendInfo of the new-user list into a row view, inflating one only when none is
 * recycled. It loads the avatar through the activity's image loader, fills subtitle, name and time
 * title, shows the VIP and talent badges only for a "1" flag, and attaches a
 * NewUserItemClickListener. The activity supplies the inflater, image loader and image options.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.NewUserListActivity;
import wellaza.bean.FriendInfo;
import wellaza.util.ViewHolder;

import java.util.List;

public class NewUserAdapter extends ArrayAdapter<FriendInfo> {
    final NewUserListActivity activity;
    int layoutId;
    LayoutInflater inflater;

    public NewUserAdapter(NewUserListActivity activityActivity,Context context,int layoutId,List data){
        super(context,layoutId,data);
        this.activity = activityActivity;
        this.layoutId = layoutId;
        inflater = this.activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FriendInfo friendInfo = getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
        }
        TextView descTextView = ViewHolder.get(convertView, R.id.goal_info);
        TextView nameView = ViewHolder.get(convertView, R.id.friend_name);
        TextView timeView = ViewHolder.get(convertView, R.id.dis2me);
        ImageView faceView = ViewHolder.get(convertView, R.id.friend_img);
        ImageView vipView = ViewHolder.get(convertView, R.id.vip);
        ImageView talentView = ViewHolder.get(convertView, R.id.talent);

        // Every item takes the main_holder3 layout; both holders are still set each time because a
        // recycled row may arrive in either state.
        convertView.findViewById(R.id.main_holder3).setVisibility(View.VISIBLE);
        convertView.findViewById(R.id.main_holder2).setVisibility(View.GONE);
        activity.imageLoader.displayImage(friendInfo.logo, faceView, NewUserListActivity.getImageOptions(activity));
        descTextView.setText(friendInfo.subtitle);
        nameView.setText(friendInfo.true_name);
        // The time title goes into the view that NearWorkAdapter uses for distance.
        timeView.setText(friendInfo.time_title);
        // Any is_vip value other than "1", including null, hides the badge.
        if ("1".equals(friendInfo.is_vip)) {
            vipView.setVisibility(View.VISIBLE);
        } else {
            vipView.setVisibility(View.GONE);
        }
        if ("1".equals(friendInfo.is_talent)) {
            talentView.setVisibility(View.VISIBLE);
        } else {
            talentView.setVisibility(View.GONE);
        }
        // A new listener is attached on each render so a reused row opens the user it now shows.
        convertView.setOnClickListener(new NewUserItemClickListener(this,friendInfo));
        return convertView;
    }
}
