/*
 * Handles the reply to a photo delete request. On success it dismisses myDialog, removes the
 * pending photo from the list and refreshes the adapter. Otherwise it toasts the error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.ResumeUploadPicActivity;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

public class PicDeleteHandler extends Handler {
    final ResumeUploadPicActivity activity;

    public PicDeleteHandler(ResumeUploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        BaseBean res = (BaseBean) msg.obj;
        if (res.success == 1) {
            activity.myDialog.dismiss();
            MentionUtil.showToast(activity, "删除成功");
            // The index from getPendingIndex must still point at the deleted entry when the reply
            // arrives; the adapter is notified only after the removal.
            activity.photoList.remove(ResumeUploadPicActivity.getPendingIndex(activity));
            ResumeUploadPicActivity.getPhotoAdapter(activity).notifyDataSetChanged();
        } else {
            MentionUtil.showToast(activity, res.error);
        }
    }
}
