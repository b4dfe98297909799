/*
 * Finishes the background-choice activity when the bound view is clicked, without setting any
 * result or extras here.
 */
package unnamed;

import android.view.View;

import wellaza.ChoiceInfoBgActivity;

public class ChoiceInfoBgCloseListener implements View.OnClickListener {
    final ChoiceInfoBgActivity activity;

    public ChoiceInfoBgCloseListener(ChoiceInfoBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
