/*
 * On click, switches the given image view to a back-arrow icon and hands the activity's address
 * dialog, slide animator and province and city lists, all looked up on the activity at click time,
 * to the activity's dealSecond.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import wellaza.InputPersonalInfoActivity;

public class SecondStepClickListener implements android.view.View.OnClickListener {

    final InputPersonalInfoActivity activity;

    final ImageView imageView;

    public SecondStepClickListener(InputPersonalInfoActivity activity2, ImageView imageview) {
        activity = activity2;
        imageView = imageview;
    }

    @Override
    public void onClick(View view) {
        imageView.setImageResource(R.drawable.ic_dialog_back_arrow);
        activity.dealSecond(InputPersonalInfoActivity.getAddressDialog(activity), InputPersonalInfoActivity.getSlideAnimator(activity), InputPersonalInfoActivity.getProvinceListView(activity), InputPersonalInfoActivity.getCityListView(activity));
    }
}
