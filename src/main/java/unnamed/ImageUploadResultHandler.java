/*
 * Handles the reply to an image upload on the job-detail screen. It shows a pending-review toast
 * on success code 1, or the reply's error text otherwise.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.JobDetailActivityNewFrist;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

public class ImageUploadResultHandler extends Handler {

    final JobDetailActivityNewFrist frist;

    public ImageUploadResultHandler(JobDetailActivityNewFrist frist) {
        this.frist = frist;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a BaseBean, otherwise the cast throws.
        BaseBean resp = (BaseBean) msg.obj;
        if (resp.success == 1) {
            MentionUtil.showToast(this.frist, "图片上传成功,等待工作人员审核完成后显示");
        } else
            MentionUtil.showToast(this.frist, resp.error);
    }
}
