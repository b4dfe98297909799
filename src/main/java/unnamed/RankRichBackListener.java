/*
 * Closes the rich ranking screen when its back control is clicked.
 */
package unnamed;

import android.view.View;

import wellaza.RankRichActivityWithViewpager;

public class RankRichBackListener implements View.OnClickListener {

    final RankRichActivityWithViewpager activity;

    public RankRichBackListener(final RankRichActivityWithViewpager activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
