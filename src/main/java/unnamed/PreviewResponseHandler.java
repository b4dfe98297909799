/*
 * Receives the resume preview reply, stores it on the activity and, when the reply succeeded and
 * carries a list, passes it to the activity's initWorkEducationData; otherwise it shows a fixed
 * error toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.InputPersonalInfoActivity;
import wellaza.bean.MyResumePreviewInfoResp;
import wellaza.util.MentionUtil;

public class PreviewResponseHandler extends Handler {

    final InputPersonalInfoActivity activity;

    public PreviewResponseHandler(InputPersonalInfoActivity activity2) {
        super();
        activity = activity2;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        InputPersonalInfoActivity.setPreviewResp(activity, (MyResumePreviewInfoResp)message.obj);
        // A null list is treated like a failure.
        if(InputPersonalInfoActivity.getPreviewResp(activity).success == 1 && InputPersonalInfoActivity.getPreviewResp(activity).list != null) {
            try {
                // Any Exception thrown while filling the data is printed and not rethrown.
                activity.initWorkEducationData(InputPersonalInfoActivity.getPreviewResp(activity));
            }
            catch(Exception exception) {
                exception.printStackTrace();
            }
            return;
        } else {
            MentionUtil.showToast(activity, "\u7F51\u7EDC\u9519\u8BEF\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5");
            return;
        }
    }
}
