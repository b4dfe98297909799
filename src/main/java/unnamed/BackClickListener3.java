/*
 * Closes the user circle screen by finishing its activity when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import wellaza.UserCircleActivity;

public class BackClickListener3 implements View.OnClickListener {

    final UserCircleActivity activity;

    public BackClickListener3(UserCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
