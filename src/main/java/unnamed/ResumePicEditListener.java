/*
 * Toggles the photo grid between normal and edit mode. When the list has more than one entry, it
 * refreshes the grid, advances the activity's uploaded count, and labels the button 编辑 when the
 * count is even or 完成 when it is odd.
 */
package unnamed;

import android.view.View;

import wellaza.ResumeUploadPicActivity;

public class ResumePicEditListener implements View.OnClickListener {

    final ResumeUploadPicActivity activity;

    public ResumePicEditListener(ResumeUploadPicActivity resumeUploadPicActivity) {
        activity = resumeUploadPicActivity;
    }

    @Override
    public void onClick(View v) {
        // A one-entry list is left alone, since the handler always appends the add slot.
        if (activity.photoList.size() != 1) {
            ResumeUploadPicActivity.getPhotoAdapter(activity).notifyDataSetChanged();
            ResumeUploadPicActivity.nextUploadedCount(activity);
            if (ResumeUploadPicActivity.getUploadedCount(activity) % 2 == 0) {
                ResumeUploadPicActivity.getEditButton(activity).setText("编辑");
            } else {
                ResumeUploadPicActivity.getEditButton(activity).setText("完成");
            }
        }
    }

}
