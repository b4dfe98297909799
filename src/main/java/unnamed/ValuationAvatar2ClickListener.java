package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.MyCenterActivity;

/**
 * Opens the page of the author of the second review shown.
 */
public class ValuationAvatar2ClickListener implements View.OnClickListener {
	final MyCenterActivity activity;

	public ValuationAvatar2ClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, FriendInfoActivity.class);
		intent.putExtra("userId", MyCenterActivity.getMyInfoResp(activity).list.valuationList.get(1).user_id);
		activity.startActivity(intent);
	}
}
