/*
 * Opens the activity's province picker when the intention option is clicked.
 */
package unnamed;

import android.view.View;

import wellaza.PersonalIntensionActivity;

public class IntentionOptionClickListener implements View.OnClickListener{
    final PersonalIntensionActivity activity;

    public IntentionOptionClickListener(final PersonalIntensionActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PersonalIntensionActivity.showProvincePicker(activity);
    }
}
