/*
 * Click handler that starts an avatar upload on the owning activity, passing the key "logo1" and
 * the activity's avatar view as the image target.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;

public class AvatarPickClickListener implements View.OnClickListener {
    final InputPersonalInfoFromHomeActivity activity;

    public AvatarPickClickListener(InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputPersonalInfoFromHomeActivity.startAvatarUpload(activity, "logo1", InputPersonalInfoFromHomeActivity.getAvatarView(activity));
    }
}
