package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.MyCenterActivity;

/**
 * Opens the page of the author of the first review shown (of review index, for a subclass).
 */
public class ValuationAvatarClickListener implements View.OnClickListener {
	final MyCenterActivity activity;
	final int index;

	public ValuationAvatarClickListener(MyCenterActivity activity) {
		this(activity, 0);
	}

	ValuationAvatarClickListener(MyCenterActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, FriendInfoActivity.class);
		// The list is read at click time. With fewer than index + 1 reviews, get throws
		// IndexOutOfBoundsException.
		intent.putExtra("userId", MyCenterActivity.getMyInfoResp(activity).list.valuationList.get(index).user_id);
		activity.startActivity(intent);
	}
}
