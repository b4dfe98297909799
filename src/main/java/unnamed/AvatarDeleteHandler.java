/*
 * Handles the server reply to an avatar request. On success it shows the activity's bitmap in the
 * logo view and deletes local image files. On failure it toasts the server's error text.
 */
package unnamed;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import wellaza.RegisterActivity;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

import java.io.File;

public class AvatarDeleteHandler extends Handler{
    final RegisterActivity activity;

    public AvatarDeleteHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean result = (BaseBean) msg.obj;
        // Only a success value of exactly 1 counts as success; any other value takes the error
        // branch.
        if (result.success == 1) {
            RegisterActivity.getLogoView(activity).setImageBitmap(RegisterActivity.getBitmap(activity));
            File avatar = new File(RegisterActivity.getPhotoPath(activity));
            if (avatar.exists())
                avatar.delete();
            // Both file names are built from the external storage root and the current user name,
            // so they match the output file the camera capture listener asks for.
            File logo = new File(Environment.getExternalStorageDirectory() + "/" + RegisterActivity.getUserName(activity) + "xiaoma.jpg");
            if (logo.exists())
                logo.delete();
            File xiaoma = new File(Environment.getExternalStorageDirectory() + "/" + RegisterActivity.getUserName(activity)
                    + "xiaoma~2.jpg");
            if (xiaoma.exists())
                xiaoma.delete();
        } else {
            MentionUtil.showToast(activity, result.error);
        }
    }
}
