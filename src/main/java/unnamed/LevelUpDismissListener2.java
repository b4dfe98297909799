/*
 * When a dialog is dismissed, shows a level-up dialog with the points string given at
 * construction, unless that string is null or empty. The new dialog is stored on the activity,
 * shown, and made cancelable by tapping outside it.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import wellaza.TopicNewDetailActivity;
import wellaza.view.MyLevelUpDialog;

public class LevelUpDismissListener2 implements DialogInterface.OnDismissListener {
    public LevelUpDismissListener2(TopicNewDetailActivity activity, String strPointsNow) {
        this.activity = activity;
        this.strPointsNow = strPointsNow;
    }

    TopicNewDetailActivity activity;
    String strPointsNow;

    @Override
    public void onDismiss(DialogInterface dialog) {
        // TextUtils.isEmpty treats null and "" alike, so no level-up dialog appears in either
        // case.
        if (!TextUtils.isEmpty(strPointsNow)) {
            TopicNewDetailActivity.setLevelUpDialog(activity,new MyLevelUpDialog(activity, strPointsNow, new DismissClickListener6(this)));
            TopicNewDetailActivity.getLevelUpDialog(activity).show();
            TopicNewDetailActivity.getLevelUpDialog(activity).setCanceledOnTouchOutside(true);
        }

    }


}
