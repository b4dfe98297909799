/*
 * Confirms the picker selection and hands it to a new posting screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.PhotoSelectActivity;
import wellaza.PostTopicActivity;
import wellaza.album.ImageItem;

import java.io.Serializable;

public class ConfirmSelectClickListener implements View.OnClickListener {
    final PhotoSelectActivity activity;

    public ConfirmSelectClickListener(PhotoSelectActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // Each selected path becomes an ImageItem flagged as selected and is appended to the
        // activity's item list after any items already there.
        for (int i = 0; i < activity.mSelectedImage.size(); i++) {
            ImageItem imageItem = new ImageItem();
            imageItem.imagePath = activity.mSelectedImage.get(i);
            imageItem.isSelected = true;
            PhotoSelectActivity.getImageItems(activity).add(imageItem);
        }
        Intent intent = new Intent(activity, PostTopicActivity.class);
        // Sent as "picList"; the cast needs the list's runtime type to be Serializable.
        intent.putExtra("picList", (Serializable) PhotoSelectActivity.getImageItems(activity));
        activity.startActivity(intent);
        // Finishing removes the picker, so Back from the new posting screen does not return to it.
        activity.finish();
    }
}
