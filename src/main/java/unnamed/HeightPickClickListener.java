/*
 * Opens the number picker for height in the range 150 to 210, starting at the value currently
 * shown, or at 160 when nothing has been chosen.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import wellaza.InputPersonalInfoActivity;

public class HeightPickClickListener implements View.OnClickListener {
	public HeightPickClickListener(InputPersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int value = 160;
		// Empty text and the "请选择" placeholder both mean no height has been chosen yet.
		if(TextUtils.isEmpty(InputPersonalInfoActivity.getHeightView(activity).getText()) || "请选择".equals(InputPersonalInfoActivity.getHeightView(activity).getText()))
		{
			value = 160;
		}else
		{
			String data = (String) InputPersonalInfoActivity.getHeightView(activity).getText();
			data = data.substring(0, data.length()-2); // 去掉末尾两个字符的单位
			// For example, the text "175" followed by a two-character suffix parses to 175.
			value = Integer.valueOf(data);
		}
		InputPersonalInfoActivity.invokeNumberPicker(activity,4,150, 210, value,"身高");
	}
	final InputPersonalInfoActivity activity;

}
