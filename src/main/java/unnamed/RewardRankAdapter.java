/*
 * Binds RewardInfo entries to rank rows for the reward-rank activity. The first three positions
 * use the top-three layout with a No. label, and later positions use the plain rank layout with a
 * bare number. Both layouts are filled with the same avatar, name, count and reward, so whichever
 * one is visible shows current data. Labels are built as small HTML font markup and parsed by
 * Html.fromHtml.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.RewardRankActivity;
import wellaza.bean.RewardInfo;
import wellaza.util.ViewHolder;

import java.util.List;

public class RewardRankAdapter extends ArrayAdapter<RewardInfo> {
	final RewardRankActivity activity;
	int layoutRes;
	LayoutInflater inflater;

	public RewardRankAdapter(final RewardRankActivity activity, final Context context, final int layoutRes, final List objects) {
		super(context, layoutRes, objects);
		this.activity = activity;
		this.layoutRes = layoutRes;
		inflater = activity.getLayoutInflater();
	}
	
	public View getView(final int position, View convertView, final ViewGroup parent) {
		final RewardInfo item = getItem(position);
		
		if (convertView == null) {
			convertView = inflater.inflate(layoutRes, parent, false);
		}
		
		final TextView index = ViewHolder.get(convertView, R.id.tvwIndex);
		final TextView indexNo = ViewHolder.get(convertView, R.id.tvwIndexNo);
		final ImageView avatar = ViewHolder.get(convertView, R.id.imgAvatar);
		final ImageView avatar3 = ViewHolder.get(convertView, R.id.imgAvatar3);
		final TextView username = ViewHolder.get(convertView, R.id.tvwUsername);
		final TextView username3 = ViewHolder.get(convertView, R.id.tvwUsername3);
		final TextView rewardTop = ViewHolder.get(convertView, R.id.tvwRewardTop);
		final TextView reward = ViewHolder.get(convertView, R.id.tvwReward);
		final TextView countLabel = ViewHolder.get(convertView, R.id.tvwCountLabel);
		final TextView count = ViewHolder.get(convertView, R.id.tvwCount);
		final RelativeLayout llyRank = ViewHolder.get(convertView, R.id.llyMessage);
		final RelativeLayout llyTop3 = ViewHolder.get(convertView, R.id.llyTop3);
		
		// Positions are zero-based, so positions 0 to 2 are ranks 1 to 3 and position 3 is the
		// first plain row.
		if (position > 2) {
			llyTop3.setVisibility(View.GONE);
			llyRank.setVisibility(View.VISIBLE);
		} else {
			llyTop3.setVisibility(View.VISIBLE);
			llyRank.setVisibility(View.GONE);
		}
		
		// For example, position 0 shows No.1 in the top-three label and position 5 shows 6 in the
		// plain index. The other label keeps whatever a recycled view held, but its layout is
		// hidden.
		if (position <= 2) {
			indexNo.setText("No." + (position + 1));
		} else {
			index.setText((position + 1) + "");
		}
        activity.imageLoader.displayImage(item.logo, avatar, RewardRankActivity.getRankOptions(activity));
        activity.imageLoader.displayImage(item.logo, avatar3, RewardRankActivity.getRankOptions(activity));
        username.setText(item.from_user_name);
        username3.setText(item.from_user_name);
        countLabel.setText(Html.fromHtml(colorLabel("邀请人数： ", item.count)));
        count.setText(item.count);
        rewardTop.setText(Html.fromHtml(colorLabel("奖励积分： ", item.reward)));
        reward.setText(item.reward);
		
		return convertView;
	}
	
	/**
	 * Returns the label inside a #3696e3 font tag followed by a #fb8f0f font tag and the value.
	 * For example, a count of 12 renders as the blue label followed by 12 in orange.
	 */
	private String colorLabel(final String label, final String text) {
		return "<font color=\"#3696e3\">" + label + "</font><font color=\"#fb8f0f\">" + text;
	}
}
