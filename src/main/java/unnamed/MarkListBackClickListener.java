/*
 * Finishes MyMarkListActivity when the back control is tapped.
 */
package unnamed;

import android.view.View;

import wellaza.MyMarkListActivity;

public class MarkListBackClickListener implements View.OnClickListener {

    final MyMarkListActivity activity;

    public MarkListBackClickListener(MyMarkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
