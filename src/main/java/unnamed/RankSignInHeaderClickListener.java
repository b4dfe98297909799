package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.SigninActivity;
import wellaza.view.RankSignInViewItem;

/**
 * The viewer's own row above the sign-in ranking: opens the sign-in calendar.
 */
public class RankSignInHeaderClickListener implements View.OnClickListener {
	final RankSignInViewItem item;

	public RankSignInHeaderClickListener(RankSignInViewItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// Opens the calendar from the view item's context, with no extras.
		RankSignInViewItem.getContext(item).startActivity(new Intent(RankSignInViewItem.getContext(item), SigninActivity.class));
	}
}
