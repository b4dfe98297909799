/*
 * Opens the number picker for weight in the range 30 to 100. It starts at 40 when nothing has been
 * chosen, or at the number shown otherwise.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import wellaza.InputPersonalInfoActivity;

public class WeightPickClickListener implements View.OnClickListener {

	public WeightPickClickListener(InputPersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int value = 40;
		// Empty text and the "请选择" placeholder are treated the same way.
		if(TextUtils.isEmpty(InputPersonalInfoActivity.getWeightView(activity).getText()) || "请选择".equals(InputPersonalInfoActivity.getWeightView(activity).getText()))
		{
			value = 40;
		}else
		{
			String data = (String) InputPersonalInfoActivity.getWeightView(activity).getText();
			
			data = data.substring(0, data.length()-2); // 去掉末尾两个字符的单位
			// For example, the text "55" followed by a two-character suffix parses to 55.
			value = Integer.valueOf(data);
		}
		InputPersonalInfoActivity.invokeNumberPicker(activity,5,30, 100, value,"体重");
	}

	final InputPersonalInfoActivity activity;
}
