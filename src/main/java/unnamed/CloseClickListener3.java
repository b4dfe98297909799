/*
 * Closes the image grid screen on click by finishing the activity; no result is set here.
 */
package unnamed;

import android.view.View;

import wellaza.album.ImageGridActivity;

public class CloseClickListener3 implements View.OnClickListener {
    final ImageGridActivity activity;

    public CloseClickListener3(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
