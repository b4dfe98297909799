/*
 * Confirms a single-field edit dialog: it takes the trimmed text from the given text view, rejects
 * empty input with a toast and leaves the dialog open, and otherwise writes the value to the field
 * chosen by the type code, on screen in the highlight color and in the personal-info object,
 * before cancelling the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import wellaza.InputPersonalInfoActivity;
import wellaza.util.MentionUtil;

public class InfoEditConfirmListener implements android.view.View.OnClickListener {

    final InputPersonalInfoActivity activity;

    final Dialog dialog;

    final int type;

    final TextView view;

    public InfoEditConfirmListener(InputPersonalInfoActivity activity2, TextView textview, int i, Dialog dialog2) {
        activity = activity2;
        view = textview;
        type = i;
        dialog = dialog2;
    }

    @Override
    public void onClick(View view1) {
        String s = view.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            MentionUtil.showToast(activity, "\u4FE1\u606F\u4E3A\u7A7A");
            return;
        }
        int i = activity.getResources().getColor(R.color.default_highlight_color);
        // Type 1 is age, 4 height with "cm" on screen, 5 weight with "kg"; the stored value has no
        // suffix, so input 170 shows "170cm" but stores "170". Other types only close the dialog.
        if (type == 1) {
            InputPersonalInfoActivity.invokeSetTextWithColor(activity, InputPersonalInfoActivity.getAgeView(activity), s, i);
            InputPersonalInfoActivity.getPersonalInfo(activity).age = s;
        } else
        if (type == 4) {
            InputPersonalInfoActivity.invokeSetTextWithColor(activity, InputPersonalInfoActivity.getHeightView(activity), (new StringBuilder()).append(s).append("cm").toString(), i);
            InputPersonalInfoActivity.getPersonalInfo(activity).height = s;
        } else
        if (type == 5) {
            InputPersonalInfoActivity.invokeSetTextWithColor(activity, InputPersonalInfoActivity.getWeightView(activity), (new StringBuilder()).append(s).append("kg").toString(), i);
            InputPersonalInfoActivity.getPersonalInfo(activity).weight = s;
        }
        dialog.cancel();
    }
}
