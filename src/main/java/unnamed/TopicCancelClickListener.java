/*
 * Cancels the share dialog belonging to the activity passed in at construction, whenever the bound
 * view is clicked.
 */
package unnamed;

import android.view.View;

import wellaza.TopicNewDetailActivity;

public class TopicCancelClickListener implements View.OnClickListener {
	final  TopicNewDetailActivity ac;
	public TopicCancelClickListener(TopicNewDetailActivity ac){
		this.ac=ac;
	}
	@Override
	public void onClick(View v) {
		TopicNewDetailActivity.getShareDialog(ac).cancel();
	}
}
