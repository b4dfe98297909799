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
import wellaza.view.RankRichViewItem;

import java.util.List;

/**
 * Rows of the gold ranking: cups for the first three, then the rank number; a row with no
 * user_id stands for the next page and asks for it when drawn.
 */
public class RankRichAdapter extends ArrayAdapter<FriendInfo> {
	final RankRichViewItem item;
	int layoutResId;

	public RankRichAdapter(RankRichViewItem item, Context context, int layoutResId, List<FriendInfo> list) {
		super(context, layoutResId, list);
		this.item = item;
		this.layoutResId = layoutResId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FriendInfo info = getItem(position);
		if (convertView == null)
			convertView = RankRichViewItem.getInflater(item).inflate(layoutResId, parent, false);
		View content = convertView.findViewById(R.id.rank_item_content);
		View loading = convertView.findViewById(R.id.rank_item_loading);
		// An empty user_id marks the placeholder row; every draw of it asks for the next page.
		if (TextUtils.isEmpty(info.user_id)) {
			RankRichViewItem.loadNextPage(item);
			content.setVisibility(View.GONE);
			loading.setVisibility(View.VISIBLE);
			return convertView;
		}
		// Both visibilities are reset, since a recycled view may last have shown the placeholder.
		content.setVisibility(View.VISIBLE);
		loading.setVisibility(View.GONE);
		TextView rankView = (TextView) ViewHolder.get(convertView, R.id.rank_item_rank);
		ImageView cupView = (ImageView) ViewHolder.get(convertView, R.id.rank_item_cup);
		CircleImageView logoView = (CircleImageView) ViewHolder.get(convertView, R.id.rank_item_logo);
		RankRichViewItem.getImageLoader(item).displayImage(info.logo, logoView, RankRichViewItem.getImageOptions(item));
		// Cups and borders are indexed by position 0 to 2, the top three rows.
		int[] cups = { R.drawable.cj_icon, R.drawable.jj_icon, R.drawable.tj_icon };
		int[] borders = { R.color.rank_border1, R.color.rank_border2, R.color.rank_border3 };
		// The top three show a cup in place of the number; position 3 shows rank 4.
		rankView.setVisibility(position < 3 ? View.GONE : View.VISIBLE);
		cupView.setVisibility(position < 3 ? View.VISIBLE : View.GONE);
		if (position < 3)
			cupView.setImageResource(cups[position]);
		rankView.setText((position + 1) + "");
		// Rows past the top three get a grey border.
		logoView.setBorderColor(getContext().getResources().getColor(position < 3 ? borders[position] : R.color.bg_grey));
		((TextView) ViewHolder.get(convertView, R.id.rank_item_name)).setText(info.true_name);
		((TextView) ViewHolder.get(convertView, R.id.rank_item_subtitle)).setText(info.subtitle);
		((TextView) ViewHolder.get(convertView, R.id.rank_item_score)).setText(Html.fromHtml(RankRichViewItem.colorText(item, "金币", info.integral, "")));
		// Badges show only for the exact string 1; null or any other value hides them.
		ViewHolder.get(convertView, R.id.first_badge).setVisibility("1".equals(info.is_vip) ? View.VISIBLE : View.GONE);
		ViewHolder.get(convertView, R.id.talent_badge).setVisibility("1".equals(info.is_talent) ? View.VISIBLE : View.GONE);
		convertView.setOnClickListener(new RankRichItemClickListener(this, info));
		return convertView;
	}
}
