/*
 * Click handler that closes the favourite-career screen by finishing its activity.
 */
package unnamed;

import android.view.View;

import wellaza.FavoriteCareerActivity;

public class FavoriteCareerCloseListener implements View.OnClickListener {

	final FavoriteCareerActivity activity;

	public FavoriteCareerCloseListener(FavoriteCareerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
