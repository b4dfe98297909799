package unnamed;

import android.view.View;

import wellaza.FriendInfoActivity;

public class ShowPanelClickListener implements View.OnClickListener {
	final FriendInfoActivity activity;
	public ShowPanelClickListener(FriendInfoActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.ll_guide_3.setVisibility(View.VISIBLE);
		activity.ll_guide_2.setVisibility(View.GONE);
	}

}
