/*
 * Shows a toast for the result of an image upload. On success code 1 the message says the image
 * will appear after staff review; any other code shows the server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.JobDetailActivityNewSecond;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

public class UploadResultHandler extends Handler {
    final JobDetailActivityNewSecond activity;

    public UploadResultHandler(JobDetailActivityNewSecond activity) {

        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The sender must deliver a BaseBean in msg.obj, or this cast fails.
        BaseBean baseResp = (BaseBean) msg.obj;
        if (baseResp.success == 1) {
            MentionUtil.showToast(activity, "图片上传成功,等待工作人员审核完成后显示");
        } else {
            MentionUtil.showToast(activity, baseResp.error);
        }
    }
}
