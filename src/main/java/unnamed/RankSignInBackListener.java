/*
 * Closes the sign-in ranking screen when its back control is clicked.
 */
package unnamed;

import android.view.View;

import wellaza.RankSignInActivityWithViewpager;

public class RankSignInBackListener implements View.OnClickListener {

    final RankSignInActivityWithViewpager activity;

    public RankSignInBackListener(final RankSignInActivityWithViewpager activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
