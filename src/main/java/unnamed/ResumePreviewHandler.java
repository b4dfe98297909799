/*
 * Handles the résumé preview reply. It stores the reply on the activity and then, on success with
 * a non-null list, passes it to initWorkEducationData. A failed reply or a missing list shows a
 * network-error toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.bean.MyResumePreviewInfoResp;
import wellaza.util.MentionUtil;

public class ResumePreviewHandler extends Handler {
    final InputPersonalInfoFromHomeActivity activity;

    public ResumePreviewHandler(InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Stored before any check, so even a failed reply replaces the activity's previous
        // preview.
        InputPersonalInfoFromHomeActivity.setPreviewResp(activity, (MyResumePreviewInfoResp) msg.obj);
        if (InputPersonalInfoFromHomeActivity.getPreviewResp(activity).success == 1) {
            if (InputPersonalInfoFromHomeActivity.getPreviewResp(activity).list != null) {
                // Exceptions from initWorkEducationData are printed and the handler returns
                // normally, without a toast.
                try {
                    this.activity.initWorkEducationData(InputPersonalInfoFromHomeActivity.getPreviewResp(activity));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                MentionUtil.showToast(activity, "网络错误，请稍后重试");
            }
        } else {
            MentionUtil.showToast(activity, "网络错误，请稍后重试");
        }
    }

}
