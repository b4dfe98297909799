/*
 * Handles the code check reply. On success it posts the activity's form map to the register
 * endpoint, and the check handler receives the reply. On failure it re-enables submit and toasts
 * the error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.RegisterActivity;
import wellaza.bean.CheckCodeResp;
import wellaza.controller.CommonController;
import wellaza.util.MentionUtil;

public class RegisterCodeHandler extends Handler {
    final RegisterActivity activity;
    public RegisterCodeHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        CheckCodeResp result = (CheckCodeResp) msg.obj;
        if (result.success == 1) {
            CommonController.getInstance().post("http://www.service.example/UserV2/register",
                    activity.map, activity, RegisterActivity.getCheckHandler(activity), CheckCodeResp.class);
        } else {
            // This undoes the disable done before sending, so the user can try again.
            RegisterActivity.getSubmitButton(activity).setEnabled(true);
            MentionUtil.showToast(activity, result.error);
        }
    }
}
