/*
 * Checks the registration form and sends it. The phone, idCardNumber and realName are read and
 * checked in that order, and the first empty one stops the click with a toast. The values then go
 * into the activity's shared map together with device and app details. The map is posted to the
 * register endpoint, and the reply reaches the activity's register handler as a CheckCodeResp.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import wellaza.VerifyWithoutPasswordActivity;
import wellaza.bean.CheckCodeResp;
import wellaza.controller.CommonController;
import wellaza.util.Common;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

public class RegisterClickListener implements View.OnClickListener {
    final VerifyWithoutPasswordActivity activity;

    public RegisterClickListener(VerifyWithoutPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Trims the input and removes every space, so " 12 34 " becomes "1234".
        VerifyWithoutPasswordActivity.setMobile(activity, VerifyWithoutPasswordActivity.getPhoneInput(activity).getText().toString().trim()
                .replaceAll(" ", ""));
        if (TextUtils.isEmpty(VerifyWithoutPasswordActivity.getMobile(activity))) {
            MentionUtil.showToast(activity, "手机号不能为空");
            return;
        }
        // idCardNumber comes from the code input and is sent below as password, and its
        // empty-field toast says the password is missing.
        VerifyWithoutPasswordActivity.setIdCardNumber(activity, VerifyWithoutPasswordActivity.getCodeInput(activity).getText().toString().trim());
        if (TextUtils.isEmpty(VerifyWithoutPasswordActivity.getIdCardNumber(activity))) {
            MentionUtil.showToast(activity, "密码不能为空");
            return;
        }
        VerifyWithoutPasswordActivity.setRealName(activity, VerifyWithoutPasswordActivity.getIdInput(activity).getText().toString().trim());
        if (TextUtils.isEmpty(VerifyWithoutPasswordActivity.getRealName(activity))) {
            MentionUtil.showToast(activity, "验证码不能为空");
            // The toast is shown in either case, but a mobile number starting with 888 goes on to
            // submit with an empty code.
            if (!VerifyWithoutPasswordActivity.getMobile(activity).startsWith("888")) {//如果是测试帐号888，可不填验证码
                return;
            }
        }
        // The phone is saved to preferences before the request, so it is kept even if registration
        // later fails.
        String imei = Common.getDeviceId(activity);
        SharedPreferenceUtil.putInfoString(activity, "phone", VerifyWithoutPasswordActivity.getMobile(activity));// 存手机号
        activity.map.put("mobile", VerifyWithoutPasswordActivity.getMobile(activity));
        activity.map.put("mCode", VerifyWithoutPasswordActivity.getRealName(activity));// 验证码
        activity.map.put("password", VerifyWithoutPasswordActivity.getIdCardNumber(activity));// 密码
        activity.map.put("openudid", imei);
        activity.map.put("version", Common.getVersionName(activity));
        activity.map.put("client_type", "android");
        activity.map.put("os", android.os.Build.VERSION.RELEASE);
        activity.map.put("channel", Common.getChanel(activity));
        CommonController.getInstance().post("https://www.service-host.example/UserV2/register", activity.map, activity, VerifyWithoutPasswordActivity.getRegisterHandler(activity), CheckCodeResp.class);
    }
}
