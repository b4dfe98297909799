/*
 * Binds followed users, given as FriendInfo, into rows for MyMarkListActivity. A row with no
 * user_name is an empty placeholder that makes the activity reload. Any other row shows the
 * avatar, subtitle, name, a fixed followed button, three counts built as HTML by the activity, and
 * the VIP and talent badges. The button and row listeners get this adapter and the item, so they
 * reach the activity through it.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.MyMarkListActivity;
import wellaza.R;
import wellaza.bean.FriendInfo;
import wellaza.util.ViewHolder;

import java.util.List;

public class MarkAdapter extends ArrayAdapter<FriendInfo> {

    /**
     * Used for the image loader, the static format and reload helpers, and resources for colours.
     */
    final MyMarkListActivity activity;

    LayoutInflater inflater;
    int layoutResId;

    public MarkAdapter(MyMarkListActivity activity, Context context, int resource, List<FriendInfo> objects) {
        super(context, resource, objects);
        this.activity = activity;
        layoutResId = resource;
        inflater = activity.getLayoutInflater();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FriendInfo caredInfo = getItem(position);

        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        TextView mSubTitle = ViewHolder.get(convertView, R.id.subtitle);
        TextView nick = ViewHolder.get(convertView, R.id.nick);
        // The ids are shared with the friend row layout, so the follow button sits in tv_add and
        // the three counts reuse followCount, feedCount and eventTitle.
        TextView attention = ViewHolder.get(convertView, R.id.tv_add);
        TextView dissCount = ViewHolder.get(convertView, R.id.followCount);
        TextView attentionCount = ViewHolder.get(convertView, R.id.feedCount);
        TextView collectCount = ViewHolder.get(convertView, R.id.eventTitle);
        ImageView myAvatar = ViewHolder.get(convertView, R.id.avatar);
        ImageView imVip = ViewHolder.get(convertView, R.id.im_vip);
        ImageView imTalent = ViewHolder.get(convertView, R.id.im_talent);

        if (TextUtils.isEmpty(caredInfo.user_name)) {
            // an item without a user name is the empty placeholder row
            MyMarkListActivity.reloadMarkList(activity);
            convertView.findViewById(R.id.layout_content).setVisibility(View.GONE);
            convertView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);

        } else {
            convertView.findViewById(R.id.layout_content).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.layout_empty).setVisibility(View.GONE);
            activity.imageLoader.displayImage(caredInfo.logo, myAvatar, MyMarkListActivity.getImageOptions(activity));
            mSubTitle.setText(caredInfo.subtitle);
            nick.setText(caredInfo.user_name);
            // Every row in this list is already followed, so the button always shows the followed
            // state and never reads a flag.
            attention.setText("已关注");
            attention.setTextColor(activity.getResources().getColor(R.color.light_green));
            attention.setBackgroundResource(R.drawable.border_txt_green);
            // formatMarkText gets a label and a count with two leading spaces, and its result is
            // parsed as HTML. For example, topic_count 5 gives the count text "  5个". A null count
            // prints as "null".
            dissCount.setText(Html.fromHtml(MyMarkListActivity.formatMarkText(activity, "吐槽", "  " + caredInfo.topic_count + "个")));
            attentionCount.setText(Html.fromHtml(MyMarkListActivity.formatMarkText(activity, "神回复", "  " + caredInfo.is_recommend_count + "个")));
            collectCount.setText(Html.fromHtml(MyMarkListActivity.formatMarkText(activity, "影响力", "  " + caredInfo.impact_count + "个")));
            // Only the exact string "1" shows a badge. Null or any other value hides it.
            if ("1".equals(caredInfo.is_vip)) {
                imVip.setVisibility(View.VISIBLE);
            } else {
                imVip.setVisibility(View.GONE);
            }
            if ("1".equals(caredInfo.is_talent)) {
                imTalent.setVisibility(View.VISIBLE);
            } else {
                imTalent.setVisibility(View.GONE);
            }
            // Listeners are made again on each bind, so recycled rows act on the item they now
            // show.
            attention.setOnClickListener(new AttentionClickListener2(this, caredInfo, position));
            convertView.setOnClickListener(new FriendAvatarClickListener(this, caredInfo));
        }
        return convertView;
    }


}
