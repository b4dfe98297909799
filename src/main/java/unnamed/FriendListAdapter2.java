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
    int resource;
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
        if (convertView == null) {
            convertView = this.inflater.inflate(this.resource, parent, false);
        }
        TextView textView = (TextView) ViewHolder.get(convertView, 2131296694);
        TextView textView2 = (TextView) ViewHolder.get(convertView, 2131296480);
        TextView textView3 = (TextView) ViewHolder.get(convertView, 2131296503);
        TextView textView4 = (TextView) ViewHolder.get(convertView, 2131296504);
        TextView textView5 = (TextView) ViewHolder.get(convertView, 2131296792);
        TextView textView6 = (TextView) ViewHolder.get(convertView, 2131296726);
        TextView textView7 = (TextView) ViewHolder.get(convertView, 2131297336);
        ImageView imageView = (ImageView) ViewHolder.get(convertView, 2131296500);
        ImageView imageView2 = (ImageView) ViewHolder.get(convertView, 2131296499);
        ImageView imageView3 = (ImageView) ViewHolder.get(convertView, 2131296495);
        convertView.findViewById(2131296647).setVisibility(View.VISIBLE);
        convertView.findViewById(2131296644).setVisibility(View.GONE);
        if (TextUtils.isEmpty(item.logo)) {
            imageView3.setImageResource(2130837808);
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
        if (TextUtils.isEmpty(item.user_id)) {
            textView6.setVisibility(View.VISIBLE);
            textView6.setText("邀请加入");
            if ("1".equals(item.is_invitation)) {
                textView6.setTextColor(this.activity.getResources().getColor(2131165274));
                textView6.setBackgroundResource(2130838263);
            } else {
                textView6.setTextColor(this.activity.getResources().getColor(2131165428));
                textView6.setBackgroundResource(2130838265);
            }
        } else {
            textView6.setVisibility(View.GONE);
        }
        textView6.setOnClickListener(new InviteClickListener(this, item, position));
        if (TextUtils.isEmpty(item.topic_count)) {
            item.topic_count = "0";
        }
        if (TextUtils.isEmpty(item.is_recommend_count)) {
            item.is_recommend_count = "0";
        }
        if (TextUtils.isEmpty(item.impact_count)) {
            item.impact_count = "0";
        }
        textView3.setText(Html.fromHtml(UserFriendListActivity.formatStyledText(this.activity, "吐槽", "  " + item.topic_count + "个")));
        textView4.setText(Html.fromHtml(UserFriendListActivity.formatStyledText(this.activity, "神回复", "  " + item.is_recommend_count + "个")));
        textView5.setText(Html.fromHtml(UserFriendListActivity.formatStyledText(this.activity, "影响力", "  " + item.impact_count + "个")));
        if (!TextUtils.isEmpty(item.user_id)) {
            convertView.setOnClickListener(new FriendItemClickListener3(this, item));
        } else {
            convertView.setOnClickListener(null);
        }
        return convertView;
    }
}
