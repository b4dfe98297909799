/*
 * Receives the resume preview response, stores it on the activity, and builds the photo list from
 * it. On success with a photo list, every photo is appended to activity.photoList, followed by an
 * empty item that acts as the add slot. Otherwise only the add slot is appended, and any error
 * text is shown as a toast. Finally a new ResumePicAdapter is created over that list and set on
 * the grid.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import wellaza.ResumeUploadPicActivity;
import wellaza.bean.MyResumePreviewInfoResp;
import wellaza.bean.ResumePhotoListItem;
import wellaza.util.MentionUtil;

public class ResumePicHandler extends Handler {

    final ResumeUploadPicActivity activity;

    public ResumePicHandler(ResumeUploadPicActivity resumeUploadPicActivity) {
        activity = resumeUploadPicActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        ResumeUploadPicActivity.setPreviewInfo(activity, (MyResumePreviewInfoResp) msg.obj);
        // This item has no id, so ResumePicAdapter draws it with the default photo.
        ResumePhotoListItem addItem = new ResumePhotoListItem();
        if (ResumeUploadPicActivity.getPreviewInfo(activity).success == 1
                && ResumeUploadPicActivity.getPreviewInfo(activity).list != null
                && ResumeUploadPicActivity.getPreviewInfo(activity).list.resumeInfo.photoList != null) {
            for (int i = 0; i < ResumeUploadPicActivity.getPreviewInfo(activity).list.resumeInfo.photoList.size(); i++) {
                activity.photoList.add(ResumeUploadPicActivity.getPreviewInfo(activity).list.resumeInfo.photoList.get(i));
            }
            // Appending it last puts the add slot at index size - 1, the position the click
            // listeners test for.
            activity.photoList.add(addItem);
        } else {
            activity.photoList.add(addItem);
            if (!TextUtils.isEmpty(ResumeUploadPicActivity.getPreviewInfo(activity).error)) {
                MentionUtil.showToast(activity,
                        ResumeUploadPicActivity.getPreviewInfo(activity).error);
            }
        }
        // ArrayAdapter wraps activity.photoList itself, so later changes to that list show after
        // notifyDataSetChanged.
        ResumeUploadPicActivity.setPhotoAdapter(activity, new ResumePicAdapter(activity,
                activity, R.layout.item_resume_photo, activity.photoList));
        ResumeUploadPicActivity.getPhotoGrid(activity).setAdapter(ResumeUploadPicActivity.getPhotoAdapter(activity));
    }
}
