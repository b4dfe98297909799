/*
 * Renders each FriendInfo of the near-work list into a row view, inflating one only when no
 * recycled view is given. It loads the avatar through the activity's image loader, fills subtitle,
 * name and distance, shows the VIP and talent badges only for a "1" flag, and attaches a
 * FriendInfoClickListener. An item whose user_name is null is shown with the alternate holder and
 * asks the activity for near users. The activity supplies the inflater, image loader and image
 * options, and the click listener reaches it back through this adapter's activity field.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.NearWorkListActivity;
import wellaza.bean.FriendInfo;
import wellaza.util.ViewHolder;

import java.util.List;

public class NearWorkAdapter extends ArrayAdapter<FriendInfo> {
    final NearWorkListActivity activity;
    int layoutId;
    LayoutInflater inflater;

    public NearWorkAdapter(NearWorkListActivity activity,Context context,int layoutId,List data){
        super(context,layoutId,data);
        this.activity = activity;
        this.layoutId = layoutId;
        inflater = this.activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FriendInfo friendInfo = getItem(position);
        // Recycled rows keep their old state, so every visibility below is set in both branches to
        // overwrite what the row showed before.
        if(convertView==null){
            convertView = inflater.inflate(layoutId,parent,false);
        }
        TextView descTextView = ViewHolder.get(convertView,R.id.goal_info);
        TextView nameView = ViewHolder.get(convertView,R.id.friend_name);
        TextView distView = ViewHolder.get(convertView,R.id.dis2me);
        ImageView faceView = ViewHolder.get(convertView, R.id.friend_img);
        ImageView vipView = ViewHolder.get(convertView, R.id.vip);
        ImageView talentView = ViewHolder.get(convertView,R.id.talent);
        if(friendInfo.user_name!=null){
            convertView.findViewById(R.id.main_holder3).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.main_holder2).setVisibility(View.GONE);
        }
        else{
            // no user data in this item yet
            NearWorkListActivity.requestNearUsers(activity);
            convertView.findViewById(R.id.main_holder3).setVisibility(View.GONE);
            convertView.findViewById(R.id.main_holder2).setVisibility(View.VISIBLE);
        }
        activity.imageLoader.displayImage(friendInfo.logo, faceView, NearWorkListActivity.getImageOptions(activity));
        descTextView.setText(friendInfo.subtitle);
        nameView.setText(friendInfo.true_name);
        // Number and unit are joined with no separator; e.g. "1.2" and "km" show as "1.2km".
        distView.setText(friendInfo.dist_num + friendInfo.dist_unit);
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
        // A new listener is attached on each render so a recycled row opens the friend it now
        // shows.
        convertView.setOnClickListener(new FriendInfoClickListener(this,friendInfo));
        return convertView;
    }
}
