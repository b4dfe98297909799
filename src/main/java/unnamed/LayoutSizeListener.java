/*
 * Sizes the photo view once, before a draw, from the measured height of the image container, and
 * sets a flag on the activity so later pre-draw passes skip the work.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import wellaza.InputPersonalInfoActivity;
import wellaza.util.Common;

public class LayoutSizeListener implements android.view.ViewTreeObserver.OnPreDrawListener {

    final InputPersonalInfoActivity activity;

    public LayoutSizeListener(InputPersonalInfoActivity activity2) {
        activity = activity2;
    }

    @Override
    public boolean onPreDraw() {
        if(!InputPersonalInfoActivity.isLayoutMeasured(activity)) {
            int i = InputPersonalInfoActivity.getImageContainer(activity).getMeasuredHeight();
            InputPersonalInfoActivity.getImageContainer(activity).getMeasuredWidth();
            // width is 4/5 of the measured height
            InputPersonalInfoActivity.setImageWidth(activity, (int)((1.0D * (double)i * 4D) / 5D));
            InputPersonalInfoActivity.setLayoutMeasured(activity, true);
            android.widget.RelativeLayout.LayoutParams layoutparams = new android.widget.RelativeLayout.LayoutParams(InputPersonalInfoActivity.getImageWidth(activity), i);
            // A left margin of 1 dp, converted to pixels for this screen.
            layoutparams.leftMargin = Common.dip2px(activity, 1.0F);
            InputPersonalInfoActivity.getPhotoView(activity).setLayoutParams(layoutparams);
        }
        // Returning true lets every draw proceed.
        return true;
    }
}
