/*
 * Retry handler for the province dialog's secondary list: resets its image to retry_get and calls
 * the activity's dealSecond with the province dialog, the animation controller and both list
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import wellaza.PersonalIntensionActivity;

public class RetrySecondClickListener implements View.OnClickListener{
    final PersonalIntensionActivity activity;
    final ImageView imageView;

    public RetrySecondClickListener(final PersonalIntensionActivity activity,final ImageView imageView){
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The image is reset before dealSecond runs, so it shows retry_get while that call works.
        imageView.setImageResource(R.drawable.retry_get);
        activity.dealSecond(PersonalIntensionActivity.getProvinceDialog(activity), PersonalIntensionActivity.getAnimController(activity), PersonalIntensionActivity.getPrimaryListView(activity), PersonalIntensionActivity.getSecondaryListView(activity));
    }
}
