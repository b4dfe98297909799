/*
 * Dismisses the reward dialog belonging to the activity passed in at construction, whenever the
 * bound view is clicked.
 */
package unnamed;

import android.view.View;

import wellaza.TopicNewDetailActivity;

public class TopicDismissClickListener implements View.OnClickListener {
	final TopicNewDetailActivity ac;
	public TopicDismissClickListener(TopicNewDetailActivity ac){
		this.ac=ac;
	}
	@Override
	public void onClick(View v) {
		TopicNewDetailActivity.getRewardDialog(ac).dismiss();
	}
}
