/*
 * Click handler that opens a number picker for weight, from 30 to 100. The picker starts at 40
 * when no value is shown, or at the shown value.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;

public class WeightPickerClickListener implements View.OnClickListener {
    final InputPersonalInfoFromHomeActivity activity;

    public WeightPickerClickListener(InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty text and the placeholder "请选择" both count as nothing chosen.
        if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getWeightText(activity).getText()) || "请选择".equals(InputPersonalInfoFromHomeActivity.getWeightText(activity).getText())) {
            InputPersonalInfoFromHomeActivity.showNumberPicker(activity, 5, 30, 100, 40, "体重");
        } else {

            String weightStr = (String) InputPersonalInfoFromHomeActivity.getWeightText(activity).getText();

            // drop the two-character unit suffix
            weightStr = weightStr.substring(0, weightStr.length() - 2);
            // A shown "55" followed by the two-character suffix starts the picker at 55; text that
            // is not a number after trimming makes Integer.valueOf throw.
            InputPersonalInfoFromHomeActivity.showNumberPicker(activity, 5, 30, 100, Integer.valueOf(weightStr), "体重");
        }
    }
}
