/*
 * Handles the upload reply. success 1 clears the selection, sets result 23 when the current name
 * is resumeuploadpic and 22 otherwise, and then finishes the activity. Any other value shows the
 * error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import wellaza.album.ImageGridActivity;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

public class UploadResultHandler2 extends Handler {
    final ImageGridActivity activity;

    public UploadResultHandler2(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean phpResp = (BaseBean) msg.obj;
        if (phpResp.success == 1) {
            MentionUtil.showToast(activity, "上传成功");
            activity.adapter.map.clear();
            // isEmpty is checked first, so a null current name leads to result 22 instead of
            // throwing.
            if (!TextUtils.isEmpty(ImageGridActivity.getCurrentName(activity)) && ImageGridActivity.getCurrentName(activity).equals("resumeuploadpic")) {
                activity.setResult(23);
            } else {
                activity.setResult(22);
            }
            activity.finish();
        } else {
            MentionUtil.showToast(activity, phpResp.error);
        }
    }
}
