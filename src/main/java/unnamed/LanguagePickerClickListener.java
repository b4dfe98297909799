/*
 * Click handler that shows the language dialog, built from the activity's own language list rather
 * than a fixed list made here.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;

public class LanguagePickerClickListener implements View.OnClickListener {
    final InputPersonalInfoFromHomeActivity activity;

    public LanguagePickerClickListener(InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputPersonalInfoFromHomeActivity.showLanguageDialog(activity, InputPersonalInfoFromHomeActivity.getLanguageList(activity), "语言");
    }
}
