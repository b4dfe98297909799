/*
 * Closes the resume photo upload screen when its back control is clicked, by finishing the
 * activity it was built with.
 */
package unnamed;

import android.view.View;

import wellaza.ResumeUploadPicActivity;

public class ResumePicBackListener implements View.OnClickListener {

    final ResumeUploadPicActivity activity;

    public ResumePicBackListener(ResumeUploadPicActivity resumeUploadPicActivity) {
        activity = resumeUploadPicActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
