/*
 * Handles the reply to an avatar upload on the looper of the thread that created it. On success it
 * stores the returned path, shows the image from the server, lets the activity process the result,
 * deletes local temporary files and clears the header text; otherwise it shows the server's error
 * as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

import java.io.File;

public class AvatarUploadHandler extends Handler {
    final InputPersonalInfoFromHomeActivity activity;

    public AvatarUploadHandler(InputPersonalInfoFromHomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a BaseBean; any other object makes this cast throw.
        BaseBean bean = (BaseBean) msg.obj;
        if (bean.success == 1) {
            InputPersonalInfoFromHomeActivity.setUploadedUrl(activity, bean.data);
            activity.imageLoader.displayImage(
                    "http://img.jobsite.example/img/main/resume/" + InputPersonalInfoFromHomeActivity.getUploadedUrl(activity),
                    InputPersonalInfoFromHomeActivity.getUploadTargetView(activity));
            InputPersonalInfoFromHomeActivity.handleUploadResult(activity);
            // The local crop output is deleted only after a successful upload; on failure it stays
            // on disk.
            File file = new File(InputPersonalInfoFromHomeActivity.getCropImagePath(activity));
            if (file.exists()) {
                file.delete();
            }

            File file2 = new File("file:///sdcard/temp.jpg");
            if (file2.exists()) {
                file2.delete();
            }

            InputPersonalInfoFromHomeActivity.getHeaderText(activity).setText("");
        } else {
            MentionUtil.showToast(activity, bean.error);
        }

    }
}
