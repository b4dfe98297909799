/*
 * Toggles the all-feedback screen's popup window on each click and keeps the activity's showing
 * flag in step with it.
 */
package unnamed;

import android.view.View;

import wellaza.TopicAllFeedbackActivity;
import wellaza.util.Utility;

public class PopupToggleClickListener implements View.OnClickListener {
    public PopupToggleClickListener(TopicAllFeedbackActivity activity) {
        this.activity = activity;
    }

    TopicAllFeedbackActivity activity;

    @Override
    public void onClick(View v) {
        // The stored flag decides the branch, not the window's own state, so both paths must
        // update it before acting.
        if (TopicAllFeedbackActivity.isPopupShowing(activity)) {
            TopicAllFeedbackActivity.setPopupShowing(activity,false);
            TopicAllFeedbackActivity.getPopupWindow(activity).dismiss();
            TopicAllFeedbackActivity.getPopupWindow(activity).update();
        } else {
            TopicAllFeedbackActivity.setPopupShowing(activity,true);
            // The offsets -144 and -30 go through Utility.dip2px before the popup is placed
            // against its anchor; update is called on both paths after the window changes.
            TopicAllFeedbackActivity.getPopupWindow(activity).showAsDropDown(
                    TopicAllFeedbackActivity.getPopupAnchor(activity),
                    Utility.dip2px(activity, -144), Utility.dip2px(activity, -30));
            TopicAllFeedbackActivity.getPopupWindow(activity).setOutsideTouchable(true);
            TopicAllFeedbackActivity.getPopupWindow(activity).update();
        }
    }


}
