/*
 * Handles taps on grid items. Only a tap on the last entry, the add slot, while not in edit mode
 * opens ChoosePicActivity with request code 20. It passes an origin tag and the list size as
 * pic_count, and that size counts the add slot too; for example, three photos send 4.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import wellaza.ChoosePicActivity;
import wellaza.ResumeUploadPicActivity;

public class ResumePicItemClickListener implements AdapterView.OnItemClickListener {

    final ResumeUploadPicActivity activity;

    public ResumePicItemClickListener(ResumeUploadPicActivity resumeUploadPicActivity) {
        activity = resumeUploadPicActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0,
                            View arg1,
                            int position,
                            long arg3) {
        if ((position == activity.photoList.size() - 1)
                && (ResumeUploadPicActivity.getUploadedCount(activity) % 2 == 0)) {
            Intent intent = new Intent(activity, ChoosePicActivity.class);
            intent.putExtra("from", "resumeuploadpic");
            intent.putExtra("pic_count", activity.photoList.size());
            activity.startActivityForResult(intent, 20);
        }
    }

}
