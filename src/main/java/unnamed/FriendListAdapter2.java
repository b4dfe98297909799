/*
 * Binds FriendInfo entries to recycled list rows on the friend list screen: avatar, badges, name,
 * subtitle, an invite label and three counters. Each bind attaches fresh listeners:
 * InviteClickListener on the invite label, and FriendItemClickListener3 on the whole row when the
 * friend has a user id. Avatars load through the activity's imageLoader, and counter text is built
 * by the activity's formatStyledText and rendered with Html.fromHtml.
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

import wellaza.UserFriendListActivity;
import wellaza.bean.FriendInfo;
import wellaza.util.ViewHolder;

import java.util.List;

public class FriendListAdapter2 extends ArrayAdapter<FriendInfo> {
    final UserFriendListActivity activity;
    /**
     * Layout id given to the constructor; getView inflates it whenever no row is offered for
     * reuse.
     */
    int resource;
    /**
     * Taken from the activity rather than from the context argument.
     */
    LayoutInflater inflater;

    public FriendListAdapter2(UserFriendListActivity userFriendListActivity, Context context, int i, List<FriendInfo> list) {
        super(context, i, list);
        this.activity = userFriendListActivity;
        this.resource = i;
        this.inflater = userFriendListActivity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FriendInfo item = getItem(position);
        // Rows are recycled, so each branch below sets both the shown and the hidden state;
        // dropping one would leave a previous row's badge, label or listener on screen.
        if (convertView == null) {
            convertView = this.inflater.inflate(this.resource, parent, false);
        }
        TextView textView = (TextView) ViewHolder.get(convertView, R.id.tv_item_subtitle);
        TextView textView2 = (TextView) ViewHolder.get(convertView, R.id.tv_item_title);
        TextView textView3 = (TextView) ViewHolder.get(convertView, R.id.tv_topic_count);
        TextView textView4 = (TextView) ViewHolder.get(convertView, R.id.topic_feedback);
        TextView textView5 = (TextView) ViewHolder.get(convertView, R.id.tv_impact_count);
        TextView textView6 = (TextView) ViewHolder.get(convertView, R.id.tv_invite);
        TextView textView7 = (TextView) ViewHolder.get(convertView, R.id.tv_avatar_char);
        ImageView imageView = (ImageView) ViewHolder.get(convertView, R.id.iv_vip_badge);
        ImageView imageView2 = (ImageView) ViewHolder.get(convertView, R.id.iv_talent_badge);
        ImageView imageView3 = (ImageView) ViewHolder.get(convertView, R.id.iv_user_logo);
        // The row always shows its content part and hides its loading part here.
        convertView.findViewById(R.id.item_content_layout).setVisibility(View.VISIBLE);
        convertView.findViewById(R.id.item_loading_layout).setVisibility(View.GONE);
        if (TextUtils.isEmpty(item.logo)) {
            imageView3.setImageResource(R.drawable.ic_friend_avatar_default);
        } else {
            this.activity.imageLoader.displayImage(item.logo, imageView3, UserFriendListActivity.getAvatarOptions(this.activity));
        }
        if ("1".equals(item.is_vip)) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        if ("1".equals(item.is_talent)) {
            imageView2.setVisibility(View.VISIBLE);
        } else {
            imageView2.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.user_name)) {
            textView2.setText(item.name);
            // With no user name, the avatar letter is the last character of name, e.g. "abc" gives
            // "c"; an empty name gives an empty letter.
            textView7.setText(TextUtils.isEmpty(item.name) ? "" : item.name.substring(item.name.length() - 1));
            textView7.setVisibility(View.VISIBLE);
        } else {
            textView2.setText(item.user_name);
            textView7.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.subtitle)) {
            textView.setText("暂无信息");
        } else {
            textView.setText(item.subtitle);
        }
        // An empty user_id marks a friend without an account, who gets the invite label;
        // is_invitation "1" switches it to the done colour and background.
        if (TextUtils.isEmpty(item.user_id)) {
            textView6.setVisibility(View.VISIBLE);
            textView6.setText("邀请加入");
            if ("1".equals(item.is_invitation)) {
                textView6.setTextColor(this.activity.getResources().getColor(R.color.circle_text_color));
                textView6.setBackgroundResource(R.drawable.bg_follow_done);
            } else {
                textView6.setTextColor(this.activity.getResources().getColor(R.color.text_blue));
                textView6.setBackgroundResource(R.drawable.bg_follow_add);
            }
        } else {
            textView6.setVisibility(View.GONE);
        }
        // Set on every row, including rows where the label is hidden.
        textView6.setOnClickListener(new InviteClickListener(this, item, position));
        // Missing counts are written back as "0" into the item itself, so later binds of the same
        // item see "0" too.
        if (TextUtils.isEmpty(item.topic_count)) {
            item.topic_count = "0";
        }
        if (TextUtils.isEmpty(item.is_recommend_count)) {
            item.is_recommend_count = "0";
        }
        if (TextUtils.isEmpty(item.impact_count)) {
            item.impact_count = "0";
        }
        // The count gets two leading spaces and a trailing unit character before it is styled.
        textView3.setText(Html.fromHtml(UserFriendListActivity.formatStyledText(this.activity, "吐槽", "  " + item.topic_count + "个")));
        textView4.setText(Html.fromHtml(UserFriendListActivity.formatStyledText(this.activity, "神回复", "  " + item.is_recommend_count + "个")));
        textView5.setText(Html.fromHtml(UserFriendListActivity.formatStyledText(this.activity, "影响力", "  " + item.impact_count + "个")));
        if (!TextUtils.isEmpty(item.user_id)) {
            convertView.setOnClickListener(new FriendItemClickListener3(this, item));
        } else {
            // Clearing the listener stops a recycled row from keeping an earlier friend's click
            // handler.
            convertView.setOnClickListener(null);
        }
        return convertView;
    }
}
