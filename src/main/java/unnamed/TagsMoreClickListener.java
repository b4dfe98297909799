package unnamed;

import android.view.View;

import wellaza.MyCenterActivity;

/**
 * Shows all tags in place of the first rows and the "more" entry.
 */
public class TagsMoreClickListener implements View.OnClickListener {
	final MyCenterActivity activity;

	public TagsMoreClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The divider, the more entry and the short list are hidden together, and this listener
		// never shows them again.
		MyCenterActivity.getTagsMoreLine(activity).setVisibility(View.GONE);
		MyCenterActivity.getTagsMoreLayout(activity).setVisibility(View.GONE);
		MyCenterActivity.getLimitedTagsLayout(activity).setVisibility(View.GONE);
		MyCenterActivity.getAllTagsLayout(activity).setVisibility(View.VISIBLE);
	}
}
