/*
 * Builds sign-in ranking rows from FriendInfo entries, inflating layoutResId when no recycled view
 * is given and finding children through ViewHolder. An entry with an empty user_id is a loading
 * placeholder: binding it calls RankSignInViewItem.reload and shows the loading area instead of
 * the content. A real entry shows its avatar, name, subtitle, sign-in count, VIP and talent badges
 * and a rank marker. Tapping it opens that friend's profile through FriendItemClickListener5.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.bean.FriendInfo;
import wellaza.util.ViewHolder;
import wellaza.view.CircleImageView;
import wellaza.view.RankSignInViewItem;

import java.util.List;

public class RankSignInAdapter extends ArrayAdapter<FriendInfo> {
    /**
     * Owning view item; it supplies the inflater, context, image loader, type and highlight
     * formatting used here and by the click listener.
     */
    final RankSignInViewItem item;
    int layoutResId;

    public RankSignInAdapter(RankSignInViewItem item, Context content, int layoutResId, List<FriendInfo> list) {
        super(content, layoutResId, list);
        this.item = item;
        this.layoutResId = layoutResId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FriendInfo friendInfo = getItem(position);
        // Recycled views keep their old state, so the content branch below sets every visibility
        // and text it uses; otherwise values from an earlier row would show through.
        if (convertView == null)
            convertView = RankSignInViewItem.getInflater(this.item).inflate(this.layoutResId, parent, false);
        TextView subtitleView = (TextView) ViewHolder.get(convertView, R.id.rank_item_subtitle);
        TextView nameView = (TextView) ViewHolder.get(convertView, R.id.rank_item_name);
        TextView rankView = (TextView) ViewHolder.get(convertView, R.id.rank_item_score);
        TextView rankSortView = (TextView) ViewHolder.get(convertView, R.id.rank_item_rank);
        CircleImageView logoView = (CircleImageView) ViewHolder.get(convertView, R.id.rank_item_logo);
        ImageView vipView = (ImageView) ViewHolder.get(convertView, R.id.first_badge);
        ImageView rankImageView = (ImageView) ViewHolder.get(convertView, R.id.rank_item_cup);
        ImageView talentView = (ImageView) ViewHolder.get(convertView, R.id.talent_badge);
        // Placeholder row: reload is called every time it is bound. Its other fields are not reset
        // because the content area is hidden.
        if (TextUtils.isEmpty(friendInfo.user_id)) {
            RankSignInViewItem.reload(this.item);
            View bottomView = convertView.findViewById(R.id.rank_item_content);
            bottomView.setVisibility(View.GONE);
            View middleView = convertView.findViewById(R.id.rank_item_loading);
            middleView.setVisibility(View.VISIBLE);
        } else {
            View bottomView = convertView.findViewById(R.id.rank_item_content);
            bottomView.setVisibility(View.VISIBLE);
            View middleView = convertView.findViewById(R.id.rank_item_loading);
            middleView.setVisibility(View.GONE);
            RankSignInViewItem.getImageLoader(this.item).displayImage(friendInfo.logo, logoView, RankSignInViewItem.getImageOptions(this.item));
            // Positions 0, 1 and 2 show a cup image with their own border colour instead of a
            // number. From position 3 the number is position + 1, so position 3 shows "4" with a
            // grey border.
            if (position == 0) {
                rankSortView.setVisibility(View.GONE);
                rankImageView.setVisibility(View.VISIBLE);
                rankImageView.setImageResource(R.drawable.cj_icon);
                logoView.setBorderColor(RankSignInViewItem.getContext(this.item).getResources().getColor(R.color.rank_border1));
            } else if (position == 1) {
                rankSortView.setVisibility(View.GONE);
                rankImageView.setVisibility(View.VISIBLE);
                rankImageView.setImageResource(R.drawable.jj_icon);
                logoView.setBorderColor(RankSignInViewItem.getContext(this.item).getResources().getColor(R.color.rank_border2));
            } else if (position == 2) {
                rankSortView.setVisibility(View.GONE);
                rankImageView.setVisibility(View.VISIBLE);
                rankImageView.setImageResource(R.drawable.tj_icon);
                logoView.setBorderColor(RankSignInViewItem.getContext(this.item).getResources().getColor(R.color.rank_border3));
            } else {
                rankSortView.setVisibility(View.VISIBLE);
                rankImageView.setVisibility(View.GONE);
                // Appending "" turns the int into text, so setText does not treat the number as a
                // resource id.
                rankSortView.setText((position + 1) + "");
                logoView.setBorderColor(RankSignInViewItem.getContext(this.item).getResources().getColor(R.color.bg_grey));
            }
            subtitleView.setText(friendInfo.subtitle);
            nameView.setText(friendInfo.true_name);
            // Type "new" labels the count as consecutive sign-in days, and any other type as
            // sign-in days; the formatHighlight result is parsed as HTML.
            if (TextUtils.equals(RankSignInViewItem.getType(this.item), "new"))
                rankView.setText(Html.fromHtml(RankSignInViewItem.formatHighlight(this.item, "连续签到", friendInfo.time, "天")));
            else
                rankView.setText(Html.fromHtml(RankSignInViewItem.formatHighlight(this.item, "签到", friendInfo.time, "天")));
            // A badge shows only when the field is exactly "1"; null or any other value hides it,
            // and "1".equals does not throw on null.
            if ("1".equals(friendInfo.is_vip))
                vipView.setVisibility(View.VISIBLE);
            else
                vipView.setVisibility(View.GONE);
            if ("1".equals(friendInfo.is_talent))
                talentView.setVisibility(View.VISIBLE);
            else
                talentView.setVisibility(View.GONE);
            // A fresh listener is attached on every bind, so a recycled view opens the friend of
            // its current row.
            convertView.setOnClickListener(new FriendItemClickListener5(this, friendInfo));
        }
        return convertView;
    }
}
