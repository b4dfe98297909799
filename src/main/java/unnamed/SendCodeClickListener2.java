/*
 * Checks the phone number, asks the activity for an SMS code and, 30 seconds later, signals the
 * activity's timeout handler through SendCodeTimerTask.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import wellaza.VerifyWithoutPasswordActivity;
import wellaza.util.MentionUtil;

import java.util.Timer;

public class SendCodeClickListener2 implements View.OnClickListener {
    final VerifyWithoutPasswordActivity activity;

    public SendCodeClickListener2(VerifyWithoutPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VerifyWithoutPasswordActivity.setMobile(activity, VerifyWithoutPasswordActivity.getPhoneInput(activity).getText().toString().trim()
                .replaceAll(" ", ""));
        if (TextUtils.isEmpty(VerifyWithoutPasswordActivity.getMobile(activity))) {
            MentionUtil.showToast(activity, "手机号不能为空");
            return;
        }

        // Focus then moves to the idInput field, which RegisterClickListener reads as the
        // verification code.
        VerifyWithoutPasswordActivity.triggerSmsCode(activity);
        VerifyWithoutPasswordActivity.getIdInput(activity).requestFocus();
        // Each click creates its own Timer, so repeated clicks schedule one signal each.
        new Timer().schedule(new SendCodeTimerTask(this), 30000);
    }
}
