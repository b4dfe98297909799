package unnamed;

import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.util.SharedPreferenceUtil;

public class HideGuideClickListener implements View.OnClickListener {
	final FriendInfoActivity activity;

	public HideGuideClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.ll_guide_3.setVisibility(View.GONE);
		activity.ll_guide_1.setVisibility(View.GONE);
		SharedPreferenceUtil
				.putInfoBoolean(activity, "isFriendGuide", true);
	}

}
