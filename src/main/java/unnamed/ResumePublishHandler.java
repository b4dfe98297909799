/*
 * Handles the reply to a publish request. On success it toasts, sets result code 23 and finishes.
 * Otherwise it toasts the server error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.ResumeUploadPicActivity;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

public class ResumePublishHandler extends Handler {
    final ResumeUploadPicActivity activity;

    public ResumePublishHandler(ResumeUploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        BaseBean bean = (BaseBean) msg.obj;
        if (bean.success == 1) {
            MentionUtil.showToast(activity, "发表成功");
            // The calling screen receives 23 as the result code in its activity result callback.
            activity.setResult(23);
            activity.finish();
        } else {
            MentionUtil.showToast(activity, bean.error);
        }
    }
}
