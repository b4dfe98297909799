/*
 * Validates the registration form and submits it. Checks run in a fixed order: avatar, name,
 * birthday, gender, work code, and for code "0" also store and position. The first failure toasts
 * and stops. When all checks pass, the button is disabled, form and device values fill the
 * activity's shared map, and postTopic sends the map with the avatar to the check handler.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import wellaza.RegisterActivity;
import wellaza.bean.CheckCodeResp;
import wellaza.bean.UploadImageInfo;
import wellaza.controller.CommonController;
import wellaza.util.Common;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class RegisterSubmitClickListener implements OnClickListener{
	final RegisterActivity activity;

	public RegisterSubmitClickListener(RegisterActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// An empty photo path means no avatar has been picked or captured yet, so nothing else is
		// checked.
		if (TextUtils.isEmpty(RegisterActivity.getPhotoPath(activity))){
			MentionUtil.showToast(activity, "请上传头像");
		} else {
			String inputName = RegisterActivity.getNameInput(activity).getText().toString().trim();
			if (TextUtils.isEmpty(inputName)) {
				MentionUtil.showToast(activity, "请输入姓名");
				RegisterActivity.getNameInput(activity).requestFocus();
			} else if (Common.calculateWeiboLength(inputName) > 8) {
				MentionUtil.showToast(activity, "名字不能超过八个字哦");
			} else if (inputName.replaceAll("\\p{P}|\\p{S}", "").length() == 0) {
				MentionUtil.showToast(activity, "名字不能全部为特殊符号");
			} else {
				String birthday = RegisterActivity.getBirthdayTextView(activity).getText().toString().trim();
				if (TextUtils.isEmpty(birthday)) {
					MentionUtil.showToast(activity, "请选择生日");
				} else if (birthday.equals("请选择")) {
					MentionUtil.showToast(activity, "请选择生日");
				} else {
					// The tag age is saved to preferences only when present, but it is put into
					// the map whatever its value.
					String age = (String) RegisterActivity.getBirthdayTextView(activity).getTag();
					if (!TextUtils.isEmpty(age))
						SharedPreferenceUtil.putInfoString(activity, "user_age", age);
					String gender = RegisterActivity.getPositionTextView(activity).getText().toString().trim();
					if (TextUtils.isEmpty(gender)) {
						MentionUtil.showToast(activity, "请选择性别");
					} else if (gender.equals("请选择")) {
						MentionUtil.showToast(activity, "请选择性别");
					} else {
						if (TextUtils.isEmpty(RegisterActivity.getCode(activity))){
							MentionUtil.showToast(activity, "请选择工作状态");
						}else{
							// Only code "0" requires a store name and a selected position; every
							// other code skips these two checks.
							if (TextUtils.equals(RegisterActivity.getCode(activity), "0")) {
								String sto = RegisterActivity.getRoleTextView(activity).getText().toString().trim();
								if (TextUtils.isEmpty(sto)) {
									MentionUtil.showToast(activity, "请选择门店");
									return;
								}
								String pos = RegisterActivity.getSelectedValue(activity);
								if (TextUtils.isEmpty(pos)) {
									MentionUtil.showToast(activity, "请选择职业");
									return;
								}
							}
							// Disabled before sending so a second tap cannot post again;
							// RegisterCodeHandler and RegisterResultHandler re-enable it when a
							// reply reports failure.
							RegisterActivity.getSubmitButton(activity).setEnabled(false);
							String invitationCode = RegisterActivity.getPasswordInput(activity).getText().toString().trim();
							if (!TextUtils.isEmpty(invitationCode)) {
								activity.map.put("to_invitation_code", invitationCode);
							}
							String deviceUniqueId = Common.getDeviceId(activity);
							String osversion = android.os.Build.VERSION.RELEASE;
							activity.map.put("os", osversion);
							String versionName = Common.getVersionName(activity);
							activity.map.put("version", versionName);
							activity.map.put("true_name", inputName);

							activity.map.put("birthday", birthday);
							activity.map.put("age", age);

							activity.map.put("worktype", RegisterActivity.getCode(activity));
							activity.map.put("client_type", "android");
							activity.map.put("channel", Common.getChanel(activity));
							activity.map.put("gender", gender);
							activity.map.put("openudid", deviceUniqueId);
							// User id, coordinates and address come from shared preferences, not
							// from the form fields.
							activity.map.put("user_id", SharedPreferenceUtil.getInfoString(activity, "userId"));
							activity.map.put("position_id", RegisterActivity.getSelectedValue(activity));
							activity.map.put("lat",SharedPreferenceUtil.getInfoString(activity,"curLat"));
							activity.map.put("lng",SharedPreferenceUtil.getInfoString(activity,"curLng"));
							activity.map.put("address",SharedPreferenceUtil.getInfoString(activity,"address"));

							// The avatar is sent as a single image entry named logo, whose path is
							// the photo path checked first.
							List<UploadImageInfo> imageList = new ArrayList<UploadImageInfo>();

							UploadImageInfo ii = new UploadImageInfo();
							ii.imageName = "logo";
							ii.imagePath = RegisterActivity.getPhotoPath(activity);
							imageList.add(ii);
							CommonController.getInstance().postTopic("http://www.service.example/UserV2/authenticationUserInfo",
									activity, RegisterActivity.getCheckHandler(activity), imageList, activity.map, CheckCodeResp.class);
						}
					}
				}
			}
		}
	}
}
