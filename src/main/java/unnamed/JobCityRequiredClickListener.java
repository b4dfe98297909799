/*
 * Opens the city picker only after a province has been selected; otherwise it shows a toast asking
 * for a job city first.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import wellaza.PersonalIntensionActivity;
import wellaza.util.MentionUtil;

public class JobCityRequiredClickListener implements View.OnClickListener{

    final PersonalIntensionActivity activity;

    public JobCityRequiredClickListener(final PersonalIntensionActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(PersonalIntensionActivity.getSelectedProvince(activity))) {
            MentionUtil.showToast(activity,"请先选择求职城市");
            return;
        }
        // Any exception thrown while showing the picker is printed and swallowed, so it does not
        // reach the click dispatcher.
        try{
            PersonalIntensionActivity.showCityPicker(activity);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
