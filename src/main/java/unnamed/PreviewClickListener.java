/*
 * Opens ShowImages with the current selection under "topiclist_photos", using a zoom-in and
 * fade-out transition. The picker is not finished, so the selection is still there on return.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.PhotoSelectActivity;
import wellaza.ShowImages;

public class PreviewClickListener implements View.OnClickListener {
    final PhotoSelectActivity activity;

    public PreviewClickListener(PhotoSelectActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ShowImages.class);
        intent.putExtra("topiclist_photos",activity.mSelectedImage);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_zoom_in,
                R.anim.activity_fade_out);
    }
}
