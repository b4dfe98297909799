/*
 * Hides the divider, the more-tags layout and the tags container, then shows the tags panel, which
 * changes the tag area the friend screen displays.
 */
package unnamed;

import android.view.View;

import wellaza.FriendInfoActivity;

public class TabSwitchClickListener implements View.OnClickListener {
	public TabSwitchClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		FriendInfoActivity.getMoreTagsDivider(activity).setVisibility(View.GONE);
		FriendInfoActivity.getMoreTagsLayout(activity).setVisibility(View.GONE);
		FriendInfoActivity.getTagsContainer(activity).setVisibility(View.GONE);
		FriendInfoActivity.getTagsPanel(activity).setVisibility(View.VISIBLE);
	}

	final FriendInfoActivity activity;
}
