/*
 * Pre-draw listener that sizes the avatar view once, from the main layout's measured height. The
 * isCityShown flag is the once-only guard.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import wellaza.InputPersonalInfoFromHomeActivity;

public class LayoutSizePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final InputPersonalInfoFromHomeActivity activity;

    public LayoutSizePreDrawListener(InputPersonalInfoFromHomeActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        if (!InputPersonalInfoFromHomeActivity.isCityShown(activity)) {
            // w holds the measured height despite its name.
            int w = InputPersonalInfoFromHomeActivity.getMainLayout(activity).getMeasuredHeight();

            // width is four fifths of the measured height
            InputPersonalInfoFromHomeActivity.setExperienceIndex(activity, (int) (1.0 * w * 4.0 / 5.0));
            InputPersonalInfoFromHomeActivity.setCityShown(activity, true);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(InputPersonalInfoFromHomeActivity.getExperienceIndex(activity), w);
            InputPersonalInfoFromHomeActivity.getAvatarView(activity).setLayoutParams(lp);
        }
        // Returning true lets every draw proceed, including the first one sized here.
        return true;
    }
}
