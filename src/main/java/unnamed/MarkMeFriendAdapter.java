/*
 * Binds FriendInfo entries to rows of the mark-me fans list. An entry with an empty user_name
 * becomes a loading placeholder that asks MarkMeListActivity for more fans data. Every other entry
 * becomes a full row with avatar, subtitle, follow button, VIP and talent badges, and three
 * HTML-formatted counters. Each bind of a full row attaches fresh click listeners: follow taps go
 * to FriendAttentionClickListener and row taps go to FriendItemClickListener2.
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

import wellaza.MarkMeListActivity;
import wellaza.R;
import wellaza.bean.FriendInfo;
import wellaza.util.ViewHolder;

import java.util.List;

public class MarkMeFriendAdapter extends ArrayAdapter<FriendInfo> {
	final MarkMeListActivity	activity;
	/**
	 * Row layout inflated whenever the list supplies no recycled view.
	 */
	int							layoutResId;
	LayoutInflater				inflater;

	public MarkMeFriendAdapter(MarkMeListActivity markMeListActivity, Context context,
			int layoutResourceId, List list) {
		super(context, layoutResourceId, list);
		activity = markMeListActivity;
		layoutResId = layoutResourceId;
		inflater = markMeListActivity.getLayoutInflater();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final FriendInfo mFriendInfo = getItem(position);

		// A recycled row is reused as is. Both branches below set the visibility of the content
		// and loading layouts, so a reused row never keeps the other state.
		if (convertView == null) {
			convertView = inflater.inflate(layoutResId, parent, false);
		}
		TextView mpayCount = ViewHolder.get(convertView, R.id.fans_mark_data);
		TextView mAnswerCount = ViewHolder.get(convertView, R.id.fans_support_data);
		TextView fansAttent = ViewHolder.get(convertView, R.id.fans_attent);
		TextView mImpactCount = ViewHolder.get(convertView, R.id.fans_effect_data);

		TextView username = ViewHolder.get(convertView, R.id.fans_user_name);
		TextView computer_title = ViewHolder.get(convertView, R.id.fans_com_state);

		ImageView iv_applyvip = ViewHolder.get(convertView, R.id.fan_applyvip);
		ImageView iv_talent = ViewHolder.get(convertView, R.id.fan_talent);
		ImageView userlogopath = ViewHolder.get(convertView, R.id.fans_head);
		// Empty or null user_name marks the placeholder entry. requestFansPage is called every
		// time this row is bound, not just once.
		if (TextUtils.isEmpty(mFriendInfo.user_name)) {
			// 空态的处理
			MarkMeListActivity.requestFansPage(activity);
			convertView.findViewById(R.id.item_content_layout).setVisibility(
																			View.GONE);
			convertView.findViewById(R.id.item_loading_layout).setVisibility(
																		View.VISIBLE);
		} else {
			convertView.findViewById(R.id.item_content_layout).setVisibility(
																			View.VISIBLE);
			convertView.findViewById(R.id.item_loading_layout).setVisibility(
																		View.GONE);

			activity.imageLoader.displayImage(mFriendInfo.logo,
										userlogopath,
										MarkMeListActivity.getImageOptions(activity));
			computer_title.setText(mFriendInfo.subtitle);

			username.setText(mFriendInfo.user_name);
			// is_mark "0" shows the orange "+关注" (follow) style. Any other value, including null,
			// shows the gray "已关注" (followed) style.
			if ("0".equals(mFriendInfo.is_mark)) {
				fansAttent.setText("+关注");
				fansAttent.setTextColor(activity.getResources().getColor(R.color.ORage1));
				fansAttent.setBackgroundResource(R.drawable.btn_selector_orage);
			} else {
				fansAttent.setText("已关注");
				fansAttent.setTextColor(activity.getResources().getColor(R.color.Gray));
				fansAttent.setBackgroundResource(R.drawable.btn_selector_gray);
			}
			// A badge shows only for the exact string "1". Null or any other value hides it, which
			// also clears a badge left on a recycled row.
			if ("1".equals(mFriendInfo.is_vip)) {
				iv_applyvip.setVisibility(View.VISIBLE);
			} else {
				iv_applyvip.setVisibility(View.GONE);
			}
			if ("1".equals(mFriendInfo.is_talent)) {
				iv_talent.setVisibility(View.VISIBLE);
			} else {
				iv_talent.setVisibility(View.GONE);
			}

			// Each counter is built by formatHtml from a label and a value string and then parsed
			// with Html.fromHtml. For topic_count "12" the value passed is "  12个", with two
			// leading spaces; a null count gives "  null个".
			mImpactCount.setText(Html.fromHtml(MarkMeListActivity.formatHtml(activity,
															"吐槽",
															"  " + mFriendInfo.topic_count + "个")));
			mAnswerCount.setText(Html.fromHtml(MarkMeListActivity.formatHtml(activity,
															"神回复",
															"  " + mFriendInfo.is_recommend_count + "个")));
			mpayCount.setText(Html.fromHtml(MarkMeListActivity.formatHtml(activity,
														"影响力",
														"  " + mFriendInfo.impact_count + "个")));
			// New listeners on every bind keep the captured FriendInfo and position matched to the
			// item the recycled row now shows.
			fansAttent.setOnClickListener(new FriendAttentionClickListener(this,
																			mFriendInfo,
																			position));
			convertView.setOnClickListener(new FriendItemClickListener2(this,
																		mFriendInfo));
		}
		return convertView;
	}

}
