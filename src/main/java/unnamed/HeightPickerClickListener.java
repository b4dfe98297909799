/*
 * Click handler that opens a number picker for height, from 150 to 210. The picker starts at 160
 * when nothing has been chosen, or at the value currently shown.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;

public class HeightPickerClickListener implements View.OnClickListener {
    final InputPersonalInfoFromHomeActivity activity;

    public HeightPickerClickListener(InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty text and the placeholder "请选择" both count as no choice yet.
        if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getHeightText(activity).getText()) || "请选择".equals(InputPersonalInfoFromHomeActivity.getHeightText(activity).getText())) {
            InputPersonalInfoFromHomeActivity.showNumberPicker(activity, 4, 150, 210, 160, "身高");
        } else {
            String heightStr = (String) InputPersonalInfoFromHomeActivity.getHeightText(activity).getText();
            // drop the two-character unit suffix
            heightStr = heightStr.substring(0, heightStr.length() - 2);
            // A shown "175" followed by the two-character suffix starts the picker at 175; if the
            // remaining text is not a number, Integer.valueOf throws.
            InputPersonalInfoFromHomeActivity.showNumberPicker(activity, 4, 150, 210, Integer.valueOf(heightStr), "身高");
        }
    }
}
