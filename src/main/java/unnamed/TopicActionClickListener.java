/*
 * Shows the topic's report dialog when a view is clicked, using the activity passed in at
 * construction.
 */
package unnamed;

import android.view.View;

import wellaza.TopicNewDetailActivity;

public class TopicActionClickListener implements View.OnClickListener {
	final  TopicNewDetailActivity ac;
	public TopicActionClickListener(TopicNewDetailActivity ac){
		this.ac=ac;
	}
	@Override
	public void onClick(View v) {
		TopicNewDetailActivity.showReportDialogFor(ac);
	}
}
