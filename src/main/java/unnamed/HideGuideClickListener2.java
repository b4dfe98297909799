/*
 * Hides the store guide overlay and its skip control, and stores the isFindGuide preference as
 * true.
 */
package unnamed;

import android.view.View;

import wellaza.StoreActivity;
import wellaza.util.SharedPreferenceUtil;

public class HideGuideClickListener2 implements View.OnClickListener {

	final StoreActivity activity;

	public HideGuideClickListener2(StoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		StoreActivity.getGuideOverlay(activity).setVisibility(View.GONE);
		StoreActivity.getGuideSkip(activity).setVisibility(View.GONE);
		// 设置这个浮层不再显示
		SharedPreferenceUtil.putInfoBoolean(activity, "isFindGuide", true);
	}

}
