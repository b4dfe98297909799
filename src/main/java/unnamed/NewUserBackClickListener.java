/*
 * Closes the new-user list screen on a click of the back control.
 */
package unnamed;

import android.view.View;

import wellaza.NewUserListActivity;

public class NewUserBackClickListener implements View.OnClickListener{
    final NewUserListActivity activity;

    public NewUserBackClickListener(final NewUserListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
