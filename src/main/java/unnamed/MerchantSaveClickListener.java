/*
 * Validates the merchant form and submits it. An industry must be chosen, and the brand title and
 * store title must both be non-empty and hold more than punctuation or symbols. When they pass, it
 * disables the submit button and fills the activity's shared request map. It then records a
 * combined label and posts the map, and the reply, parsed as CommenUpdateResp, goes to the
 * activity's dialog handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import wellaza.SetMerchantActivty;
import wellaza.bean.CommenUpdateResp;
import wellaza.controller.CommonController;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

public class MerchantSaveClickListener implements View.OnClickListener {
	final SetMerchantActivty activity;

	public MerchantSaveClickListener(final SetMerchantActivty activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Each failed check shows a toast and returns early, so the button stays enabled and the
		// map is left untouched.
		if (TextUtils.isEmpty(SetMerchantActivty.getIndustryText(activity).getText().toString().trim())) {
			MentionUtil.showToast(activity, "请选择行业");
			
			return;
		}
		
		String brandTitle = SetMerchantActivty.getAddressEdit(activity).getText().toString().trim();
		if(TextUtils.isEmpty(brandTitle)) {
			MentionUtil.showToast(activity, "请添加品牌");
			
			return;
		}
		// a name made only of punctuation and symbols is rejected
		if(brandTitle.replaceAll("\\p{P}|\\p{S}", "").length() == 0) {
			Toast.makeText(activity, "请输入正确的名称", Toast.LENGTH_SHORT).show();
			
			return;
		}
		
		String merchantTitle = SetMerchantActivty.getPhoneEdit(activity).getText().toString().trim();
		if(TextUtils.isEmpty(merchantTitle)) {
			MentionUtil.showToast(activity, "请添加门店名");
			
			return;
		}
		if(merchantTitle.replaceAll("\\p{P}|\\p{S}", "").length() == 0) {
			Toast.makeText(activity, "请输入正确的名称", Toast.LENGTH_SHORT).show();
			
			return;
		}
		
		// Disabled before posting so that repeated taps do not send the request again.
		SetMerchantActivty.getSubmitButton(activity).setEnabled(false);
		
		activity.map.put("user_id", SharedPreferenceUtil.getInfoString(activity, "userId"));
		activity.map.put("brand_title", brandTitle);
		activity.map.put("industry_id", SetMerchantActivty.getIndustryName(activity));
		activity.map.put("merchant_title", merchantTitle);
		
		// The value passed is brand and store joined as, for example, Brand(Store).
		SetMerchantActivty.setIndustryId(activity, brandTitle + "(" + merchantTitle + ")");
		
		CommonController.getInstance().post("http://www.app-server.example/UserV1/addMerchant", activity.map, activity, SetMerchantActivty.getDialogHandler(activity), CommenUpdateResp.class);
	}
}
