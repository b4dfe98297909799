/*
 * Click handler on the feedback screen that opens the generic web-page screen, handing it a title
 * and a page address as extras to load and show.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.FeedBackActivity;
import wellaza.UrlFragmentActivity;

public class CommonQuestionsOpenListener implements View.OnClickListener {

	final FeedBackActivity activity;

	public CommonQuestionsOpenListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, UrlFragmentActivity.class);
		intent.putExtra("title", "常见问题");
		intent.putExtra("url_string", "http://www.jobs.example/Discover/cjwzindex");
		// Plain startActivity, not for result, so nothing returns to the feedback screen.
		activity.startActivity(intent);
	}

}
