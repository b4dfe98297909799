/*
 * Closes the near-work list screen when the back control is clicked.
 */
package unnamed;

import android.view.View;

import wellaza.NearWorkListActivity;

public class NearWorkBackClickListener implements View.OnClickListener{
    final NearWorkListActivity activity;

    public NearWorkBackClickListener(final NearWorkListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
