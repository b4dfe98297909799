/*
 * Fills the rows of the recent-visitor list from FriendInfo items. A row whose add_time_show is
 * empty works as a loading footer: binding it asks the activity to load more visitors and shows
 * the loading layout. Every other row shows the avatar, name, subtitle, time, badges and three
 * counters, and gets a click listener for its visitor.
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

import wellaza.RecentVisitorListActivity;
import wellaza.bean.FriendInfo;
import wellaza.util.ViewHolder;

import java.util.List;

public class RecentVisitorAdapter extends ArrayAdapter<FriendInfo> {

    final RecentVisitorListActivity activity;
    LayoutInflater inflater;
    /**
     * Row layout for the whole item; the constructor's textViewResourceId is stored here and
     * getView inflates it itself.
     */
    int layoutResId;

    public RecentVisitorAdapter(final RecentVisitorListActivity activity,
            Context context, int textViewResourceId,
            List<FriendInfo> objects) {
        super(context, textViewResourceId, objects);
        this.activity = activity;
        this.layoutResId = textViewResourceId;
        inflater = activity.getLayoutInflater();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        FriendInfo data = getItem(position);
        // A new row is inflated only when no recycled one is given. A reused row may still show
        // the other layout or old badges, so both branches set both layouts' visibility and the
        // content branch sets each badge.
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent,
                    false);
        }

        TextView familyDesc = ViewHolder.get(convertView, R.id.family_desc);
        TextView familyName = ViewHolder.get(convertView, R.id.family_name);
        TextView exactVendettaCount = ViewHolder.get(convertView,
                R.id.exactVendettaCount_sell);
        TextView questionCount = ViewHolder.get(convertView, R.id.questionCount);
        TextView impactCount = ViewHolder
                .get(convertView, R.id.vendettaCount);
        TextView addTime = ViewHolder.get(convertView, R.id.add_time);
        ImageView vip = ViewHolder.get(convertView, R.id.vip);
        ImageView talent = ViewHolder.get(convertView, R.id.talent);
        ImageView avatar = ViewHolder.get(convertView, R.id.avatar_Img);

        // an item without an add time is the loading row: fetch more visitors
        if (TextUtils.isEmpty(data.add_time_show)) {
            // Called every time the loading row is bound, so scrolling it out and back in calls
            // loadVisitors again.
            RecentVisitorListActivity.loadVisitors(activity);
            convertView.findViewById(R.id.contentLayout).setVisibility(View.GONE);
            convertView.findViewById(R.id.loadingLayout).setVisibility(View.VISIBLE);
        } else {
            convertView.findViewById(R.id.contentLayout).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.loadingLayout).setVisibility(View.GONE);

            activity.imageLoader.displayImage(data.logo, avatar,
                    RecentVisitorListActivity.getDisplayImageOptions(activity));
            familyDesc.setText(data.subtitle);
            familyName.setText(data.user_name);
            addTime.setText(data.add_time_show);
            // The flags are strings; only exactly "1" shows a badge, while null or any other value
            // hides it, because equals is called on the literal.
            if ("1".equals(data.is_vip)) {
                vip.setVisibility(View.VISIBLE);
            } else {
                vip.setVisibility(View.GONE);
            }
            if ("1".equals(data.is_talent)) {
                talent.setVisibility(View.VISIBLE);
            } else {
                talent.setVisibility(View.GONE);
            }
            // Each counter sends a label and the count, with two spaces before it and 个 after it,
            // to formatVisitorText, then parses the result with Html.fromHtml; for topic_count 5
            // the value part is "  5个".
            exactVendettaCount.setText(Html.fromHtml(RecentVisitorListActivity.formatVisitorText(activity,
                    "吐槽", "  " + data.topic_count + "个")));
            questionCount.setText(Html.fromHtml(RecentVisitorListActivity.formatVisitorText(activity,
                    "神回复", "  " + data.is_recommend_count + "个")));
            impactCount.setText(Html.fromHtml(RecentVisitorListActivity.formatVisitorText(activity,
                    "影响力", "  " + data.impact_count + "个")));
            convertView
                    .setOnClickListener(new FriendInfoClickListener2(this, data));
        }
        return convertView;
    }

}
