/*
 * Receives the resume preview response on the handler's thread, saves it on the activity and
 * updates the screen. A successful response with a list is bound into the views and the content is
 * shown. Any other response hides the content and shows a network-error toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.PreviewResumeActivity;
import wellaza.bean.MyResumePreviewInfoResp;
import wellaza.util.MentionUtil;

public class PreviewResumeHandler extends Handler {

    final PreviewResumeActivity activity;

    public PreviewResumeHandler(final PreviewResumeActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message paramMessage) {
        super.handleMessage(paramMessage);
        // The response is saved before the check, whatever the result. The click listeners look at
        // its list, so a failed response with no list leaves those clicks doing nothing.
        PreviewResumeActivity.setPreviewInfo(activity,
                (MyResumePreviewInfoResp) paramMessage.obj);
        if (PreviewResumeActivity.getPreviewInfo(activity).success == 1
                && PreviewResumeActivity.getPreviewInfo(activity).list != null) {
            try {
                // If binding throws, the stack trace is printed and the content is still made
                // visible, even if only part of it was filled.
                PreviewResumeActivity.bindPreviewInfo(activity,
                        PreviewResumeActivity.getPreviewInfo(activity));
            } catch (Exception localException) {
                localException.printStackTrace();
            }
            PreviewResumeActivity.getContentLayout(activity).setVisibility(
                    View.VISIBLE);
        } else {
            PreviewResumeActivity.getContentLayout(activity).setVisibility(
                    View.GONE);
            MentionUtil.showToast(activity, "网络错误，请稍后重试");
        }
    }
}
